/*
 * Names a fixed set of integer identifiers, one per attribute name, each set once when the class
 * initializes. Each field is static final but is assigned in the static initializer rather than at
 * its declaration, so Java does not treat it as a compile-time constant: callers read the value
 * from this class at run time instead of copying it into their own code. The class is abstract and
 * has no instance members, so it is used only through its static fields.
 */
package unnamed;

public abstract class AttrIds {

	public static final int alpha;
	public static final int coordinatorLayoutStyle;
	public static final int font;
	public static final int fontProviderAuthority;
	public static final int fontProviderCerts;
	public static final int fontProviderFetchStrategy;
	public static final int fontProviderFetchTimeout;
	public static final int fontProviderPackage;
	public static final int fontProviderQuery;
	public static final int fontStyle;
	public static final int fontVariationSettings;
	public static final int fontWeight;
	public static final int keylines;
	public static final int layout_anchor;
	public static final int layout_anchorGravity;
	public static final int layout_behavior;
	public static final int layout_dodgeInsetEdges;
	public static final int layout_insetEdge;
	public static final int layout_keyline;
	public static final int statusBarBackground;
	public static final int ttcIndex;

	static {
		alpha = 0x7f040032;
		coordinatorLayoutStyle = 0x7f0400c8;
		font = 0x7f040122;
		fontProviderAuthority = 0x7f040125;
		fontProviderCerts = 0x7f040126;
		fontProviderFetchStrategy = 0x7f040128;
		fontProviderFetchTimeout = 0x7f040129;
		fontProviderPackage = 0x7f04012a;
		fontProviderQuery = 0x7f04012b;
		fontStyle = 0x7f04012d;
		fontVariationSettings = 0x7f04012e;
		fontWeight = 0x7f04012f;
		keylines = 0x7f040170;
		layout_anchor = 0x7f04017c;
		layout_anchorGravity = 0x7f04017d;
		layout_behavior = 0x7f04017e;
		layout_dodgeInsetEdges = 0x7f0401ad;
		layout_insetEdge = 0x7f0401b7;
		layout_keyline = 0x7f0401b8;
		statusBarBackground = 0x7f040289;
		ttcIndex = 0x7f0402e1;
	}

}
