package org.lorrerel.vradi.services.search;

/**
 * A field compared with a value, such as {@code field:term} or {@code field:"a phrase"}.
 */
public class CompareFilter implements Filter {

    protected final String fieldName;

    protected final String value;

    public CompareFilter(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // The value is always quoted, so field:term prints as field:"term". Quotes inside the
        // value are not escaped.
        return fieldName + ":\"" + value + "\"";
    }
}
