// Stands in for the App42 SDK's constants (not served here), with only the two separators that
// App42CachedRequest writes between a parameter's key and value and after each pair. Their values
// are not in the tree; these are plain choices.
package com.beltenor.app42.paas.sdk.android.util;

public enum PAE_Constants {
    KEY_VALUE_SEPERATOR("="),
    KEY_VALUE_END_DELIM(";");

    public final String value;

    PAE_Constants(String value) {
        this.value = value;
    }
}
