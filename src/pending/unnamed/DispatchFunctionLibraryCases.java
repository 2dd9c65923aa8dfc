// Library-only cases cut out of DispatchFunction (kotlinx.serialization, zenvovel, ironSource, consent): no code in the build creates these kinds.
// Kept out of the build as they stood in the first commit; the rest of the class is in the build.
// --- first commit lines 12-17 of DispatchFunction.java (the rest of that file is in the build) ---

import com.ironsource.sdk.mediation.R;
import com.zenvovel.ads.AdContentRating;
import com.zenvovel.ads.AdSettings;
import com.zenvovel.ads.data.DataManager;
import com.zenvovel.ads.user.UserGender;
// --- first commit lines 49-58 of DispatchFunction.java (the rest of that file is in the build) ---
            case 0:
                // The collection itself is written as a placeholder, so a collection that contains
                // itself does not render itself again.
                return obj == ((ElementCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            /**
             * Case 1 rejects a null node through checkNotNullParameter, then visits it with the
             * first entry of the visitor's rootKey cast to String, so a non-string first entry
             * throws ClassCastException.
             */
            case 1:
                TreeNode node = (TreeNode) obj;
                Checks.checkNotNullParameter(node, "node");
                NodeVisitor nodeVisitor = (NodeVisitor) obj2;
                nodeVisitor.visit(node, (String) ListHelper.first(nodeVisitor.rootKey));
                /**
                 * Whatever the visit does, this case always yields unitValue.
                 */
                return unitValue;
// --- first commit lines 111-117 of DispatchFunction.java (the rest of that file is in the build) ---
            case 4:
                /**
                 * Cases 4, 6, 7 and 8 share one shape: obj is a SharedPreferences editor and obj2
                 * is the value to store, and a static helper receives them value first, with its
                 * result returned as is.
                 */
                return AdSettings.e((AdContentRating) obj2, (SharedPreferences.Editor) obj);
            case 5:
                /**
                 * The builder is null-checked first. The serializer is touched only through
                 * getClass(), which throws NullPointerException when obj2 is null, so both
                 * arguments must be present.
                 */
                SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) obj;
                Checks.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                ((Serializer) obj2).getClass();
                /**
                 * The builder's result is set to unit once the checks pass, and no elements are
                 * added in this case.
                 */
                buildSerialDescriptor.result = unit;
// --- first commit lines 119-232 of DispatchFunction.java (the rest of that file is in the build) ---
            case 6:
                /**
                 * Here the stored value is an Integer; a null obj2 is passed on to the helper
                 * unchanged.
                 */
                return DataManager.b((Integer) obj2, (SharedPreferences.Editor) obj);
            case 7:
                return DataManager.a((UserGender) obj2, (SharedPreferences.Editor) obj);
            case 8:
                return DataManager.c((Set) obj2, (SharedPreferences.Editor) obj);
            case 9:
                Event event = (Event) obj;
                CounterDialog counterDialog = (CounterDialog) obj2;
                // Count events update the text only when counterText is not null. Events of any
                // other type are ignored.
                if (event instanceof EventCount) {
                    // Only the counter text view changes; for a count of 3 it shows "3".
                    TextView textView = counterDialog.counterText;
                    if (textView != null) {
                        textView.setText(String.valueOf(((EventCount) event).count));
                    }
                } else if (event instanceof EventDismiss) {
                    // The dismiss callback runs before the dialog closes.
                    counterDialog.onDismiss.invoke();
                    counterDialog.dismiss();
                }
                /**
                 * Every event, handled or ignored, yields unitValue.
                 */
                return unitValue;
            case 10:
                /**
                 * Case 10 repeats case 5 for an ObjectSerializer: both arguments are null-checked,
                 * the result becomes unit, and unitValue is returned.
                 */
                SerialDescriptorBuilder buildSerialDescriptor2 = (SerialDescriptorBuilder) obj;
                Checks.checkNotNullParameter(buildSerialDescriptor2, "$this$buildSerialDescriptor");
                ((ObjectSerializer) obj2).getClass();
                buildSerialDescriptor2.result = unit;
                return unitValue;
            case 11:
                /**
                 * Unboxing means a null obj throws NullPointerException before the descriptor is
                 * read.
                 */
                int index = ((Integer) obj).intValue();
                EnumDescriptor enumDescriptor = (EnumDescriptor) obj2;
                // The index must be within names, or the array access throws. The result looks
                // like "name: serialName".
                return enumDescriptor.names[index] + ": " + enumDescriptor.elementDescriptor(index).serialName();
            /**
             * Case 12 builds the descriptor for a polymorphic serializer from exactly two
             * elements.
             */
            case 12:
                SerialDescriptorBuilder buildSerialDescriptor3 = (SerialDescriptorBuilder) obj;
                Checks.checkNotNullParameter(buildSerialDescriptor3, "$this$buildSerialDescriptor");
                // Polymorphic layout: element 0 is the "type" string and element 1 is the "value".
                SerialDescriptorBuilder.element(buildSerialDescriptor3, "type", StringSerializer.instance);

                /**
                 * The value element gets a descriptor of kind CONTEXTUAL with an empty element
                 * array, built under the serial name assembled below.
                 */
                PrimitiveKind kind = PrimitiveKind.CONTEXTUAL;
                // A base class with simple name Foo gives
                // "kotlinx.serialization.Polymorphic<Foo>".
                String serialName = "kotlinx.serialization.Polymorphic<" +
                        ((ClassRef) ((PolymorphicSerializer) obj2).baseClass).getSimpleName() +
                        ">";
                SerialDescriptorBuilder.element(buildSerialDescriptor3, "value", Descriptors.buildClassDescriptor(serialName, kind, new SerialDescriptor[0]));
                /**
                 * The result is set only after both elements are in place.
                 */
                buildSerialDescriptor3.result = unit;
                return unitValue;
            case 13:
                /**
                 * As in case 11, a null obj fails at unboxing.
                 */
                int elementIndex = ((Integer) obj).intValue();
                ElementsDescriptor elementsDescriptor = (ElementsDescriptor) obj2;
                // Uses the same "name: serialName" format as case 11. The index must be valid for
                // both arrays.
                return elementsDescriptor.elementNames[elementIndex] + ": " + elementsDescriptor.elementDescriptors[elementIndex].serialName();
            case 14:
                TreeNode treeNode = (TreeNode) obj;
                /**
                 * The node replaces whatever the ConsentFormHolder held before; nothing else in
                 * the holder changes.
                 */
                Checks.checkNotNullParameter(treeNode, "it");
                ((ConsentFormHolder) obj2).node = treeNode;
                return unitValue;
            case 15:
                SerialDescriptorBuilder buildClassSerialDescriptor = (SerialDescriptorBuilder) obj;
                Checks.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                TripleSerializer serializer = (TripleSerializer) obj2;
                // The order of the calls sets element indices 0, 1 and 2, which encoding and
                // decoding rely on.
                SerialDescriptorBuilder.element(buildClassSerialDescriptor, "first", serializer.first.getDescriptor());
                SerialDescriptorBuilder.element(buildClassSerialDescriptor, "second", serializer.second.getDescriptor());
                SerialDescriptorBuilder.element(buildClassSerialDescriptor, "third", serializer.third.getDescriptor());
                return unitValue;
            case 16:
                TypeProjection value = (TypeProjection) obj;
                Checks.checkNotNullParameter(value, "it");
                ((KotlinType) obj2).getClass();
                Variance variance = value.variance;
                // A null variance marks a star projection.
                if (variance == null) {
                    return "*";
                }
                KotlinType type = value.type;
                KotlinType renderable = null;
                /**
                 * The type is rendered only when StringUtils.isNotNull accepts it. A rejected type
                 * goes straight to the String.valueOf fallback.
                 */
                if (StringUtils.isNotNull(type)) {
                    renderable = type;
                }
                // When no rendered form is available, String.valueOf is used instead, so a null
                // type prints "null".
                String render = renderable != null ? renderable.render(true) : null;
                if (render == null) {
                    render = String.valueOf(type);
                }
                // For example, OUT with a type rendered as "String" gives "out String", and
                // INVARIANT gives just "String".
                switch (variance) {
                    case INVARIANT:
                        return render;
                    case IN:
                        return "in ".concat(render);
                    case OUT:
                        return "out ".concat(render);
                    default:
                        // Any variance other than INVARIANT, IN and OUT throws
                        // UnmatchedBranchException.
                        throw new UnmatchedBranchException();
                }
            case 17:
                /**
                 * Cases 17 to 21 pass obj2 first and obj second to static helpers and return their
                 * result unchanged, so each helper decides what the caller receives.
                 */
                return com.zenvovel.ads.uri.a.b((Uri) obj2, (com.zenvovel.ads.uri.bases.a) obj);
            case 18:
                return com.zenvovel.ads.config.a.c((com.zenvovel.ads.config.models.a) obj2, (SharedPreferences.Editor) obj);
            case 19:
                return com.zenvovel.ads.network.http.b.h((Callback2) obj2, (Request.Builder) obj);
            case 20:
                return com.zenvovel.ads.network.http.b.g(obj2, (Request.Builder) obj);
            case 21:
                return com.zenvovel.ads.network.http.c.b((Cache) obj2, (OkHttpClient.Builder) obj);
            default:
                /**
                 * Any kind not matched by an earlier case lands here, with obj2 cast to the
                 * controller and obj to its argument; a wrong type for either throws
                 * ClassCastException.
                 */
                return com.ironsource.sdk.controller.v.j((com.ironsource.sdk.controller.v) obj2, (com.ironsource.oh) obj);
