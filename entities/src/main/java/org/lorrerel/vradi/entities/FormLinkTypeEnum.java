/*
 * Link kinds coded by ordinal, so RELATED is 0 and REPLACE is 1; reordering them changes the
 * codes.
 */
package org.lorrerel.vradi.entities;

public enum FormLinkTypeEnum {
    RELATED,
    REPLACE;
    
    public int getValue() {
        return ordinal();
    }
    
    public String getValueAsString() {
        return String.valueOf(getValue());
    }
    
}
