/*
 * Static accessors for the Thesaurus extension's own fields on a Wikitty: the tags set plus order,
 * comment and rootThesaurus. Scalar setters read the old value, write the new one and return the
 * old. tags gets whole-set, add, remove and clear operations. equals compares only these four
 * fields, and hasExtension and addExtension check for or attach the extension. The name,
 * attachment and parent accessors declared on the Thesaurus interface have no helper here.
 */
package org.lorrerel.vradi.entities;

import java.util.Set;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Entity ThesaurusHelper
 *
 */
public class ThesaurusHelper {

    /**
     * Disable constructor.
     */
    private ThesaurusHelper() {
    }

     static public Set<String> getTags(Wikitty wikitty) {
        Set<String> result = wikitty.getFieldAsSet(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_TAGS,
                String.class);
        return result;
    }

    /**
     * Replaces the whole tags set and returns nothing, unlike the scalar setters, so read getTags
     * first if the previous tags are needed.
     */
    static public void setTags(Wikitty wikitty, Set<String> tags) {
        wikitty.setField(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_TAGS,
                tags);
    }

    /**
     * A null set is skipped; otherwise each tag is passed to addTags one at a time, in the set's
     * iteration order.
     */
    static public void addAllTags(Wikitty wikitty, Set<String> tags) {
        if (tags != null) {
            for (String id : tags) {
                ThesaurusHelper.addTags(wikitty, id);
            }
        }
    }

    static public void addTags(Wikitty wikitty, String element) {
        wikitty.addToField(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_TAGS,
                element);
    }

     static public void removeTags(Wikitty wikitty, String element) {
        wikitty.removeFromField(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_TAGS,
                element);
    }

     /**
      * Empties the tags field through clearField instead of writing a new set.
      */
     static public void clearTags(Wikitty wikitty) {
        wikitty.clearField(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_TAGS);
    }

     static public int getOrder(Wikitty wikitty) {
        int value = wikitty.getFieldAsInt(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_ORDER);
        return value;
    }

      /**
       * Returns the previous order: with 2 stored, setOrder(w, 4) returns 2 and the field then
       * holds 4.
       */
      static public int setOrder(Wikitty wikitty, int order) {
        int oldValue = ThesaurusHelper.getOrder(wikitty);
        wikitty.setField(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_ORDER,
                order);
        return oldValue;
    }

     static public String getComment(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_COMMENT);
        return value;
    }

      static public String setComment(Wikitty wikitty, String comment) {
        String oldValue = ThesaurusHelper.getComment(wikitty);
        wikitty.setField(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_COMMENT,
                comment);
        return oldValue;
    }

     static public String getRootThesaurus(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_ROOTTHESAURUS);
        return value;
    }

     /**
      * rootThesaurus is kept as a plain String, and its old value is read before the write, as in
      * the other setters.
      */
     static public String setRootThesaurus(Wikitty wikitty, String rootThesaurus) {
        String oldValue = ThesaurusHelper.getRootThesaurus(wikitty);
        wikitty.setField(
                Thesaurus.EXT_THESAURUS,
                Thesaurus.FIELD_THESAURUS_ROOTTHESAURUS,
                rootThesaurus);
        return oldValue;
    }

    /**
     * Compares tags, order, comment and rootThesaurus in that order, each step running only while
     * the earlier ones matched. Name, attachment and parent are not part of this comparison, so
     * two nodes that differ only in name compare equal here.
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        boolean result = true;

        if (result) {
            Object f1 = w1.getFieldAsObject(Thesaurus.EXT_THESAURUS, Thesaurus.FIELD_THESAURUS_TAGS);
            Object f2 = w2.getFieldAsObject(Thesaurus.EXT_THESAURUS, Thesaurus.FIELD_THESAURUS_TAGS);
            // Both null or the same instance counts as equal; otherwise f1 must be non-null and
            // equal f2, so a null tags field against a non-null one is unequal.
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Thesaurus.EXT_THESAURUS, Thesaurus.FIELD_THESAURUS_ORDER);
            Object f2 = w2.getFieldAsObject(Thesaurus.EXT_THESAURUS, Thesaurus.FIELD_THESAURUS_ORDER);
            // Example: orders 1 and 1 pass, while 1 against 2 sets result false and comment and
            // rootThesaurus are not read.
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Thesaurus.EXT_THESAURUS, Thesaurus.FIELD_THESAURUS_COMMENT);
            Object f2 = w2.getFieldAsObject(Thesaurus.EXT_THESAURUS, Thesaurus.FIELD_THESAURUS_COMMENT);
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Thesaurus.EXT_THESAURUS, Thesaurus.FIELD_THESAURUS_ROOTTHESAURUS);
            Object f2 = w2.getFieldAsObject(Thesaurus.EXT_THESAURUS, Thesaurus.FIELD_THESAURUS_ROOTTHESAURUS);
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
     * Return true if wikitty has Thesaurus extension
     *
     * @param wikitty wikitty to test
     * @return true if wikitty has extension
     */
    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(Thesaurus.EXT_THESAURUS);
    }

    /**
     * Add all needed extension on wikitty
     *
     * @param wikitty the wikitty the add extension
     */
    static public void addExtension(Wikitty wikitty) {
        // Attaches each extension in ThesaurusAbstract.extensions, one addExtension call each.
        for (WikittyExtension ext : ThesaurusAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }


}
