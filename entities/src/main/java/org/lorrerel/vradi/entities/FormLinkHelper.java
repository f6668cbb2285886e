package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Static accessors for FormLink fields held on a Wikitty.
 */
public class FormLinkHelper {

    private FormLinkHelper() {
    }

    /**
     * Get the field {@link FormLink#FQ_FIELD_FORMLINK_NAME}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_FORMLINK_NAME.
     */
    static public String getName(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_NAME);
        return value;
    }

    /**
     * Set the field {@link FormLink#FQ_FIELD_FORMLINK_NAME}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param name the new value
     * @return the old value
     */
    static public String setName(Wikitty wikitty, String name) {
        String oldValue = getName(wikitty);
        wikitty.setField(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_NAME, name);
        return oldValue;
    }

    /**
     * Get the field {@link FormLink#FQ_FIELD_FORMLINK_TYPE}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_FORMLINK_TYPE.
     */
    static public int getType(Wikitty wikitty) {
        // The type is read as a primitive int, so a caller cannot tell an unset field from a
        // stored value.
        int value = wikitty.getFieldAsInt(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_TYPE);
        return value;
    }

    /**
     * Set the field {@link FormLink#FQ_FIELD_FORMLINK_TYPE}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param type the new value
     * @return the old value
     */
    static public int setType(Wikitty wikitty, int type) {
        // The old type is fetched first so it can be returned.
        int oldValue = getType(wikitty);
        wikitty.setField(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_TYPE, type);
        return oldValue;
    }

    /**
     * Get the field {@link FormLink#FQ_FIELD_FORMLINK_FROMFORM}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_FORMLINK_FROMFORM.
     */
    static public String getFromForm(Wikitty wikitty) {
        // Read as a Wikitty reference, like the other form endpoint.
        String value = wikitty.getFieldAsWikitty(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_FROMFORM);
        return value;
    }

    /**
     * Set the field {@link FormLink#FQ_FIELD_FORMLINK_FROMFORM}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param fromForm the new value
     * @return the old value
     */
    static public String setFromForm(Wikitty wikitty, String fromForm) {
        String oldValue = getFromForm(wikitty);
        wikitty.setField(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_FROMFORM, fromForm);
        return oldValue;
    }

    /**
     * Get the field {@link FormLink#FQ_FIELD_FORMLINK_TOFORM}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_FORMLINK_TOFORM.
     */
    static public String getToForm(Wikitty wikitty) {
        String value = wikitty.getFieldAsWikitty(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_TOFORM);
        return value;
    }

    /**
     * Set the field {@link FormLink#FQ_FIELD_FORMLINK_TOFORM}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param toForm the new value
     * @return the old value
     */
    static public String setToForm(Wikitty wikitty, String toForm) {
        String oldValue = getToForm(wikitty);
        wikitty.setField(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_TOFORM, toForm);
        return oldValue;
    }

    /**
     * Compare the extension FormLink of the two entities.
     *
     * @param w1 first Wikitty
     * @param w2 second Wikitty
     * @return true if FormLink extension are equals
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        // Fields are checked in order and comparison stops at the first mismatch.
        boolean result = true;
        if (result) {
            Object f1 = w1.getFieldAsObject(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_NAME);
            Object f2 = w2.getFieldAsObject(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_NAME);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_TYPE);
            Object f2 = w2.getFieldAsObject(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_TYPE);
            // Compares the boxed stored values with equals, so the same int stored twice still
            // counts as equal.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_FROMFORM);
            Object f2 = w2.getFieldAsObject(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_FROMFORM);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_TOFORM);
            Object f2 = w2.getFieldAsObject(FormLink.EXT_FORMLINK, FormLink.FIELD_FORMLINK_TOFORM);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        return result;
    }

    /**
     * Test if Wikitty has an extension {@link FormLink#EXT_FORMLINK}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link FormLink#EXT_FORMLINK}
     * @deprecated use {@link #hasExtension(Wikitty)} instead
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        // Deprecated alias of hasExtension.
        return hasExtension(wikitty);
    }

    /**
     * Test if Wikitty has an extension {@link FormLink#EXT_FORMLINK}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link FormLink#EXT_FORMLINK}
     */
    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(FormLink.EXT_FORMLINK);
    }

    /**
     * Add extension {@link FormLink#EXT_FORMLINK} and all dependents to the wikitty.
     *
     * @param wikitty wikitty to add extension
     */
    static public void addExtension(Wikitty wikitty) {
        // Adds every extension from FormLinkAbstract.extensions in list order.
        for (WikittyExtension ext : FormLinkAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
