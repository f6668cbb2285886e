package org.lorrerel.vradi.entities;

import java.util.Date;
import java.util.Set;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Static accessors for Infogene fields stored on a Wikitty; each call reads or writes the live Wikitty
 * directly.
 */
public class InfogeneHelper {

    /**
     * Private so the class is used only through its static methods.
     */
    private InfogeneHelper() {
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_ID}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_ID.
     */
    static public String getId(Wikitty wikitty) {
        // Reads from the live Wikitty, with no copy in between. A null wikitty throws
        // NullPointerException.
        String value = wikitty.getFieldAsString(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_ID);
        return value;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_ID}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param id the new value
     * @return the old value
     */
    static public String setId(Wikitty wikitty, String id) {
        // The old value is read before the write so it can be returned. FormAbstract ignores it
        // and reads the field again instead.
        String oldValue = getId(wikitty);
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_ID, id);
        return oldValue;
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_OBJET}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_OBJET.
     */
    static public String getObjet(Wikitty wikitty) {
        // Single-valued String field of the Infogene extension.
        String value = wikitty.getFieldAsString(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_OBJET);
        return value;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_OBJET}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param objet the new value
     * @return the old value
     */
    static public String setObjet(Wikitty wikitty, String objet) {
        // Returns the value from before the write, as the other setters do.
        String oldValue = getObjet(wikitty);
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_OBJET, objet);
        return oldValue;
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_CREATIONDATE}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_CREATIONDATE.
     */
    static public Date getCreationDate(Wikitty wikitty) {
        // Read as a Date through getFieldAsDate.
        Date value = wikitty.getFieldAsDate(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_CREATIONDATE);
        return value;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_CREATIONDATE}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param creationDate the new value
     * @return the old value
     */
    static public Date setCreationDate(Wikitty wikitty, Date creationDate) {
        // The returned Date is the one read before the new date is stored.
        Date oldValue = getCreationDate(wikitty);
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_CREATIONDATE, creationDate);
        return oldValue;
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_SOURCEURL}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_SOURCEURL.
     */
    static public String getSourceURL(Wikitty wikitty) {
        // Single-valued String field. The URL is kept as text.
        String value = wikitty.getFieldAsString(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_SOURCEURL);
        return value;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_SOURCEURL}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param sourceURL the new value
     * @return the old value
     */
    static public String setSourceURL(Wikitty wikitty, String sourceURL) {
        // Returns the old URL text before it is overwritten.
        String oldValue = getSourceURL(wikitty);
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_SOURCEURL, sourceURL);
        return oldValue;
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_SOURCETEXT}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_SOURCETEXT.
     */
    static public String getSourceText(Wikitty wikitty) {
        // Single-valued String field.
        String value = wikitty.getFieldAsString(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_SOURCETEXT);
        return value;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_SOURCETEXT}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param sourceText the new value
     * @return the old value
     */
    static public String setSourceText(Wikitty wikitty, String sourceText) {
        // Returns the previous text.
        String oldValue = getSourceText(wikitty);
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_SOURCETEXT, sourceText);
        return oldValue;
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_ENTITY}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_ENTITY.
     */
    static public String getEntity(Wikitty wikitty) {
        // Single-valued String field.
        String value = wikitty.getFieldAsString(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_ENTITY);
        return value;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_ENTITY}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param entity the new value
     * @return the old value
     */
    static public String setEntity(Wikitty wikitty, String entity) {
        // Returns the previous value read before the write.
        String oldValue = getEntity(wikitty);
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_ENTITY, entity);
        return oldValue;
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_COUNTRY}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_COUNTRY.
     */
    static public String getCountry(Wikitty wikitty) {
        // Single-valued String field.
        String value = wikitty.getFieldAsString(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_COUNTRY);
        return value;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_COUNTRY}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param country the new value
     * @return the old value
     */
    static public String setCountry(Wikitty wikitty, String country) {
        // Returns the previous country read before the write.
        String oldValue = getCountry(wikitty);
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_COUNTRY, country);
        return oldValue;
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_DEPARTMENT}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_DEPARTMENT.
     */
    static public String getDepartment(Wikitty wikitty) {
        // Single-valued String field.
        String value = wikitty.getFieldAsString(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_DEPARTMENT);
        return value;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_DEPARTMENT}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param department the new value
     * @return the old value
     */
    static public String setDepartment(Wikitty wikitty, String department) {
        // Returns the previous department read before the write.
        String oldValue = getDepartment(wikitty);
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_DEPARTMENT, department);
        return oldValue;
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_DESCRIPTION}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_DESCRIPTION.
     */
    static public String getDescription(Wikitty wikitty) {
        // Single-valued String field.
        String value = wikitty.getFieldAsString(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_DESCRIPTION);
        return value;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_DESCRIPTION}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param description the new value
     * @return the old value
     */
    static public String setDescription(Wikitty wikitty, String description) {
        // Returns the previous description read before the write.
        String oldValue = getDescription(wikitty);
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_DESCRIPTION, description);
        return oldValue;
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_TAG}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_TAG.
     */
    static public Set<String> getTag(Wikitty wikitty) {
        // Multi-valued field, read as a set with String elements.
        Set<String> result = wikitty.getFieldAsSet(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_TAG, String.class);
        return result;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_TAG}
     *
     * @param wikitty The Wikitty on wich set the field
     * @param tag The new value to set. All previous values will be removed.
     */
    static public void setTag(Wikitty wikitty, Set<String> tag) {
        // Replaces every tag. Unlike the single-valued setters, it returns nothing.
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_TAG, tag);
    }

    /**
     * Add all elements to the field {@link Infogene#FQ_FIELD_INFOGENE_TAG}
     *
     * @param wikitty the Wikitty on wich add all elements to the field
     * @param tag the elements to add
     */
    static public void addAllTag(Wikitty wikitty, Set<String> tag) {
        // A null set adds nothing, and an empty set has the same effect.
        if (tag != null) {
            for (String id : tag) {
                // One addToField call per element, so a failure partway leaves the earlier tags
                // added.
                addTag(wikitty, id);
            }
        }
    }

    /**
     * Add a element to the {@link Infogene#FQ_FIELD_INFOGENE_TAG}
     *
     * @param wikitty the Wikitty on wich add an element to the field
     * @param element the element to add
     */
    static public void addTag(Wikitty wikitty, String element) {
        // Adds one tag without touching the others. How duplicates are handled is up to the
        // Wikitty.
        wikitty.addToField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_TAG, element);
    }

    /**
     * Remove a element to the {@link Infogene#FQ_FIELD_INFOGENE_TAG}
     *
     * @param wikitty the Wikitty on wich remove an element to the field
     * @param element the element to remove
     */
    static public void removeTag(Wikitty wikitty, String element) {
        // Removes one tag and leaves the others as they are.
        wikitty.removeFromField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_TAG, element);
    }

    /**
     * Remove all elements of the field {@link Infogene#FQ_FIELD_INFOGENE_TAG}
     *
     * @param wikitty the Wikitty on wich remove all elements of the field
     */
    static public void clearTag(Wikitty wikitty) {
        // Empties the tag field rather than setting it to null.
        wikitty.clearField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_TAG);
    }

    /**
     * Get the field {@link Infogene#FQ_FIELD_INFOGENE_STATUS}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_INFOGENE_STATUS.
     */
    static public String getStatus(Wikitty wikitty) {
        // status is declared as a Wikitty field, so it is read with getFieldAsWikitty, which
        // returns the reference as a String.
        String value = wikitty.getFieldAsWikitty(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_STATUS);
        return value;
    }

    /**
     * Set the field {@link Infogene#FQ_FIELD_INFOGENE_STATUS}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param status the new value
     * @return the old value
     */
    static public String setStatus(Wikitty wikitty, String status) {
        // The old reference is read before the write so it can be returned.
        String oldValue = getStatus(wikitty);
        wikitty.setField(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_STATUS, status);
        return oldValue;
    }

    /**
     * Compare the extension Infogene of the two entities.
     *
     * @param w1 first Wikitty
     * @param w2 second Wikitty
     * @return true if Infogene extension are equals
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        // result starts true, and each block runs only while it is still true, so the check stops
        // at the first field that differs. All eleven Infogene fields are checked in declaration
        // order.
        boolean result = true;
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_ID);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_ID);
            // f1 == f2 covers two nulls. If only one side is null the fields count as different.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_OBJET);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_OBJET);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_CREATIONDATE);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_CREATIONDATE);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_SOURCEURL);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_SOURCEURL);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_SOURCETEXT);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_SOURCETEXT);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_ENTITY);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_ENTITY);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_COUNTRY);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_COUNTRY);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_DEPARTMENT);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_DEPARTMENT);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_DESCRIPTION);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_DESCRIPTION);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_TAG);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_TAG);
            // Tags are compared as whole collections with equals, not element by element here.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_STATUS);
            Object f2 = w2.getFieldAsObject(Infogene.EXT_INFOGENE, Infogene.FIELD_INFOGENE_STATUS);
            // status is compared as the stored object, the same way as the other fields.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        return result;
    }

    /**
     * Test if Wikitty has an extension {@link Infogene#EXT_INFOGENE}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link Infogene#EXT_INFOGENE}
     * @deprecated use {@link #hasExtension(Wikitty)} instead
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        // Kept only as an alias for hasExtension.
        return hasExtension(wikitty);
    }

    /**
     * Test if Wikitty has an extension {@link Infogene#EXT_INFOGENE}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link Infogene#EXT_INFOGENE}
     */
    static public boolean hasExtension(Wikitty wikitty) {
        // True only when the Wikitty carries the Infogene extension.
        return wikitty.hasExtension(Infogene.EXT_INFOGENE);
    }

    /**
     * Add extension {@link Infogene#EXT_INFOGENE} and all dependents to the wikitty.
     *
     * @param wikitty wikitty to add extension
     */
    static public void addExtension(Wikitty wikitty) {
        // Adds each extension in the order of InfogeneAbstract.extensions, which holds only the
        // Infogene extension.
        for (WikittyExtension ext : InfogeneAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
