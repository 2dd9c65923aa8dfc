// Stands in for ConstraintLayout 2.x's ConstraintAttribute.AttributeType (renamed), which DataTypeSwitchMap maps.
package unnamed;

public enum AttributeType {
    INT_TYPE,
    FLOAT_TYPE,
    COLOR_TYPE,
    COLOR_DRAWABLE_TYPE,
    STRING_TYPE,
    BOOLEAN_TYPE,
    DIMENSION_TYPE
}
