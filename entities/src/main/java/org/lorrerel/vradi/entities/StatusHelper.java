/*
 * Static accessors for the Status extension's four fields (name, value, description, modifiable)
 * on a Wikitty, each call passing the extension name and one field constant. Setters fetch the
 * current value before writing and return it. equals compares the four fields of two wikitties in
 * turn, and hasExtension and addExtension check for or attach the extension.
 */
package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Entity StatusHelper
 *
 */
public class StatusHelper {

    /**
     * Disable constructor.
     */
    private StatusHelper() {
    }

     static public String getName(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(
                Status.EXT_STATUS,
                Status.FIELD_STATUS_NAME);
        return value;
    }

    /**
     * The old name is read first, so the return value is the prior content: with "a" stored,
     * setName(w, "b") returns "a".
     */
    static public String setName(Wikitty wikitty, String name) {
        String oldValue = StatusHelper.getName(wikitty);
        wikitty.setField(
                Status.EXT_STATUS,
                Status.FIELD_STATUS_NAME,
                name);
        return oldValue;
    }

     static public int getValue(Wikitty wikitty) {
        int value = wikitty.getFieldAsInt(
                Status.EXT_STATUS,
                Status.FIELD_STATUS_VALUE);
        return value;
    }

    static public int setValue(Wikitty wikitty, int value) {
        int oldValue = StatusHelper.getValue(wikitty);
        wikitty.setField(
                Status.EXT_STATUS,
                Status.FIELD_STATUS_VALUE,
                value);
        return oldValue;
    }

     static public String getDescription(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(
                Status.EXT_STATUS,
                Status.FIELD_STATUS_DESCRIPTION);
        return value;
    }

    static public String setDescription(Wikitty wikitty, String description) {
        String oldValue = StatusHelper.getDescription(wikitty);
        wikitty.setField(
                Status.EXT_STATUS,
                Status.FIELD_STATUS_DESCRIPTION,
                description);
        return oldValue;
    }

     static public boolean getModifiable(Wikitty wikitty) {
        boolean value = wikitty.getFieldAsBoolean(
                Status.EXT_STATUS,
                Status.FIELD_STATUS_MODIFIABLE);
        return value;
    }

    /**
     * Returns the prior flag: with true stored, setModifiable(w, false) returns true and leaves
     * false in the field.
     */
    static public boolean setModifiable(Wikitty wikitty, boolean modifiable) {
        boolean oldValue = StatusHelper.getModifiable(wikitty);
        wikitty.setField(
                Status.EXT_STATUS,
                Status.FIELD_STATUS_MODIFIABLE,
                modifiable);
        return oldValue;
    }

    /**
     * Checks name, value, description and modifiable in that order on raw objects and stops at the
     * first difference. Fields of other extensions and the wikitty id are not compared.
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        boolean result = true;

        if (result) {
            Object f1 = w1.getFieldAsObject(Status.EXT_STATUS, Status.FIELD_STATUS_NAME);
            Object f2 = w2.getFieldAsObject(Status.EXT_STATUS, Status.FIELD_STATUS_NAME);
            // Null equals only null: names "x" and "x" pass, while "x" against null fails and the
            // three remaining reads are skipped.
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Status.EXT_STATUS, Status.FIELD_STATUS_VALUE);
            Object f2 = w2.getFieldAsObject(Status.EXT_STATUS, Status.FIELD_STATUS_VALUE);
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Status.EXT_STATUS, Status.FIELD_STATUS_DESCRIPTION);
            Object f2 = w2.getFieldAsObject(Status.EXT_STATUS, Status.FIELD_STATUS_DESCRIPTION);
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Status.EXT_STATUS, Status.FIELD_STATUS_MODIFIABLE);
            Object f2 = w2.getFieldAsObject(Status.EXT_STATUS, Status.FIELD_STATUS_MODIFIABLE);
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }
        return result;
    }

    /**
     * @deprecated use {@link #hasExtension(Wikitty)}
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        // Forwards to hasExtension.
        return hasExtension(wikitty);
    }

    /**
     * Return true if wikitty has Status extension
     *
     * @param wikitty wikitty to test
     * @return true if wikitty has extension
     */
    static public boolean hasExtension(Wikitty wikitty) {
        // Tests for the extension by its name only.
        return wikitty.hasExtension(Status.EXT_STATUS);
    }

    /**
     * Add all needed extension on wikitty
     *
     * @param wikitty the wikitty the add extension
     */
    static public void addExtension(Wikitty wikitty) {
        // Attaches each extension listed in StatusAbstract.extensions, one addExtension call
        // apiece.
        for (WikittyExtension ext : StatusAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
