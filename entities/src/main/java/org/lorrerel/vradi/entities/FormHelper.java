package org.lorrerel.vradi.entities;

import java.util.Date;
import java.util.Set;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Static accessors for Form fields stored on a Wikitty; each call reads or writes the live Wikitty
 * directly.
 */
public class FormHelper {

    private FormHelper() {
    }

    /**
     * Get the field {@link Form#FQ_FIELD_FORM_DATEPUB}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_FORM_DATEPUB.
     */
    static public Date getDatePub(Wikitty wikitty) {
        Date value = wikitty.getFieldAsDate(Form.EXT_FORM, Form.FIELD_FORM_DATEPUB);
        return value;
    }

    /**
     * Set the field {@link Form#FQ_FIELD_FORM_DATEPUB}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param datePub the new value
     * @return the old value
     */
    static public Date setDatePub(Wikitty wikitty, Date datePub) {
        // The old value is captured before setField so the caller can fire a change event with it.
        Date oldValue = getDatePub(wikitty);
        wikitty.setField(Form.EXT_FORM, Form.FIELD_FORM_DATEPUB, datePub);
        return oldValue;
    }

    /**
     * Get the field {@link Form#FQ_FIELD_FORM_DATEPEREMPTION}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_FORM_DATEPEREMPTION.
     */
    static public Date getDatePeremption(Wikitty wikitty) {
        Date value = wikitty.getFieldAsDate(Form.EXT_FORM, Form.FIELD_FORM_DATEPEREMPTION);
        return value;
    }

    /**
     * Set the field {@link Form#FQ_FIELD_FORM_DATEPEREMPTION}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param datePeremption the new value
     * @return the old value
     */
    static public Date setDatePeremption(Wikitty wikitty, Date datePeremption) {
        Date oldValue = getDatePeremption(wikitty);
        wikitty.setField(Form.EXT_FORM, Form.FIELD_FORM_DATEPEREMPTION, datePeremption);
        return oldValue;
    }

    /**
     * Get the field {@link Form#FQ_FIELD_FORM_FILES}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_FORM_FILES.
     */
    static public Set<String> getFiles(Wikitty wikitty) {
        Set<String> result = wikitty.getFieldAsSet(Form.EXT_FORM, Form.FIELD_FORM_FILES, String.class);
        return result;
    }

    /**
     * Set the field {@link Form#FQ_FIELD_FORM_FILES}
     *
     * @param wikitty The Wikitty on wich set the field
     * @param files The new value to set. All previous values will be removed.
     */
    static public void setFiles(Wikitty wikitty, Set<String> files) {
        // Replaces the whole set in one step, and unlike the scalar setters it returns nothing.
        wikitty.setField(Form.EXT_FORM, Form.FIELD_FORM_FILES, files);
    }

    /**
     * Add all elements to the field {@link Form#FQ_FIELD_FORM_FILES}
     *
     * @param wikitty the Wikitty on wich add all elements to the field
     * @param files the elements to add
     */
    static public void addAllFiles(Wikitty wikitty, Set<String> files) {
        // A null set is a no-op rather than a failure, and existing elements are kept.
        if (files != null) {
            for (String id : files) {
                // Elements are added one by one through addToField, so each one follows the
                // single-add rules.
                addFiles(wikitty, id);
            }
        }
    }

    /**
     * Add a element to the {@link Form#FQ_FIELD_FORM_FILES}
     *
     * @param wikitty the Wikitty on wich add an element to the field
     * @param element the element to add
     */
    static public void addFiles(Wikitty wikitty, String element) {
        wikitty.addToField(Form.EXT_FORM, Form.FIELD_FORM_FILES, element);
    }

    /**
     * Remove a element to the {@link Form#FQ_FIELD_FORM_FILES}
     *
     * @param wikitty the Wikitty on wich remove an element to the field
     * @param element the element to remove
     */
    static public void removeFiles(Wikitty wikitty, String element) {
        wikitty.removeFromField(Form.EXT_FORM, Form.FIELD_FORM_FILES, element);
    }

    /**
     * Remove all elements of the field {@link Form#FQ_FIELD_FORM_FILES}
     *
     * @param wikitty the Wikitty on wich remove all elements of the field
     */
    static public void clearFiles(Wikitty wikitty) {
        // Empties the field but leaves the Form extension on the wikitty.
        wikitty.clearField(Form.EXT_FORM, Form.FIELD_FORM_FILES);
    }

    /**
     * Get the field {@link Form#FQ_FIELD_FORM_ATTACHMENTS}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_FORM_ATTACHMENTS.
     */
    static public Set<String> getAttachments(Wikitty wikitty) {
        Set<String> result = wikitty.getFieldAsSet(Form.EXT_FORM, Form.FIELD_FORM_ATTACHMENTS, String.class);
        return result;
    }

    /**
     * Set the field {@link Form#FQ_FIELD_FORM_ATTACHMENTS}
     *
     * @param wikitty The Wikitty on wich set the field
     * @param attachments The new value to set. All previous values will be removed.
     */
    static public void setAttachments(Wikitty wikitty, Set<String> attachments) {
        wikitty.setField(Form.EXT_FORM, Form.FIELD_FORM_ATTACHMENTS, attachments);
    }

    /**
     * Add all elements to the field {@link Form#FQ_FIELD_FORM_ATTACHMENTS}
     *
     * @param wikitty the Wikitty on wich add all elements to the field
     * @param attachments the elements to add
     */
    static public void addAllAttachments(Wikitty wikitty, Set<String> attachments) {
        // Null input is ignored, the same as in addAllFiles.
        if (attachments != null) {
            for (String id : attachments) {
                addAttachments(wikitty, id);
            }
        }
    }

    /**
     * Add a element to the {@link Form#FQ_FIELD_FORM_ATTACHMENTS}
     *
     * @param wikitty the Wikitty on wich add an element to the field
     * @param element the element to add
     */
    static public void addAttachments(Wikitty wikitty, String element) {
        wikitty.addToField(Form.EXT_FORM, Form.FIELD_FORM_ATTACHMENTS, element);
    }

    /**
     * Remove a element to the {@link Form#FQ_FIELD_FORM_ATTACHMENTS}
     *
     * @param wikitty the Wikitty on wich remove an element to the field
     * @param element the element to remove
     */
    static public void removeAttachments(Wikitty wikitty, String element) {
        wikitty.removeFromField(Form.EXT_FORM, Form.FIELD_FORM_ATTACHMENTS, element);
    }

    /**
     * Remove all elements of the field {@link Form#FQ_FIELD_FORM_ATTACHMENTS}
     *
     * @param wikitty the Wikitty on wich remove all elements of the field
     */
    static public void clearAttachments(Wikitty wikitty) {
        wikitty.clearField(Form.EXT_FORM, Form.FIELD_FORM_ATTACHMENTS);
    }

    /**
     * Get the field {@link Form#FQ_FIELD_FORM_IMPORTCONTENTHASH}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_FORM_IMPORTCONTENTHASH.
     */
    static public String getImportContentHash(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(Form.EXT_FORM, Form.FIELD_FORM_IMPORTCONTENTHASH);
        return value;
    }

    /**
     * Set the field {@link Form#FQ_FIELD_FORM_IMPORTCONTENTHASH}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param importContentHash the new value
     * @return the old value
     */
    static public String setImportContentHash(Wikitty wikitty, String importContentHash) {
        String oldValue = getImportContentHash(wikitty);
        wikitty.setField(Form.EXT_FORM, Form.FIELD_FORM_IMPORTCONTENTHASH, importContentHash);
        return oldValue;
    }

    /**
     * Get the field {@link Form#FQ_FIELD_FORM_XMLSTREAM}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_FORM_XMLSTREAM.
     */
    static public String getXmlStream(Wikitty wikitty) {
        // Read as a Wikitty reference, not as a plain string, unlike importContentHash.
        String value = wikitty.getFieldAsWikitty(Form.EXT_FORM, Form.FIELD_FORM_XMLSTREAM);
        return value;
    }

    /**
     * Set the field {@link Form#FQ_FIELD_FORM_XMLSTREAM}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param xmlStream the new value
     * @return the old value
     */
    static public String setXmlStream(Wikitty wikitty, String xmlStream) {
        String oldValue = getXmlStream(wikitty);
        wikitty.setField(Form.EXT_FORM, Form.FIELD_FORM_XMLSTREAM, xmlStream);
        return oldValue;
    }

    /**
     * Compare the extension Form of the two entities.
     *
     * @param w1 first Wikitty
     * @param w2 second Wikitty
     * @return true if Form extension are equals
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        // Each later block runs only while every earlier field has matched.
        boolean result = true;
        if (result) {
            Object f1 = w1.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_DATEPUB);
            Object f2 = w2.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_DATEPUB);
            // True when both values are null or equal, and false when only one of them is null.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_DATEPEREMPTION);
            Object f2 = w2.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_DATEPEREMPTION);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_FILES);
            Object f2 = w2.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_FILES);
            // Set fields are compared with the set's equals, so ordering does not matter but
            // contents must match.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_ATTACHMENTS);
            Object f2 = w2.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_ATTACHMENTS);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_IMPORTCONTENTHASH);
            Object f2 = w2.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_IMPORTCONTENTHASH);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_XMLSTREAM);
            Object f2 = w2.getFieldAsObject(Form.EXT_FORM, Form.FIELD_FORM_XMLSTREAM);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        return result;
    }

    /**
     * Test if Wikitty has an extension {@link Form#EXT_FORM}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link Form#EXT_FORM}
     * @deprecated use {@link #hasExtension(Wikitty)} instead
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        // Deprecated alias that just delegates to hasExtension.
        return hasExtension(wikitty);
    }

    /**
     * Test if Wikitty has an extension {@link Form#EXT_FORM}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link Form#EXT_FORM}
     */
    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(Form.EXT_FORM);
    }

    /**
     * Add extension {@link Form#EXT_FORM} and all dependents to the wikitty.
     *
     * @param wikitty wikitty to add extension
     */
    static public void addExtension(Wikitty wikitty) {
        // Adds every extension listed in FormAbstract.extensions, including dependent ones such as
        // Infogene when present.
        for (WikittyExtension ext : FormAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
