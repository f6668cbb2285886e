/*
 * Reads and writes the XmlFieldBinding extension's three fields directly on a Wikitty: the string
 * set xmlField and the strings formField and defaultValue. Each call passes the extension name and
 * a field name constant to the Wikitty's field accessors. The single-value setters read the
 * current value first so they can return what they replaced. The set field is changed in place
 * through set, add, add-all, remove and clear. equals compares two Wikitty objects on this
 * extension's fields only, and hasExtension and addExtension check for or attach the extension.
 */
package org.lorrerel.vradi.entities;

import java.util.Set;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

public class XmlFieldBindingHelper {
    /**
     * Private so the class is never instantiated; every member is static and takes the target
     * Wikitty as its first argument.
     */
    private XmlFieldBindingHelper() {
    }

    /**
     * @return the xmlField
     */
    public static Set<String> getXmlField(Wikitty wikitty) {
      Set<String> result = wikitty.getFieldAsSet(
          XmlFieldBinding.EXT_XMLFIELDBINDING,
          XmlFieldBinding.FIELD_XMLFIELDBINDING_XMLFIELD, String.class);
      return result;
    }

    /**
     * Set element to xmlField.
     * 
     * @param xmlField the xmlField to set
     */
    public static void setXmlField(Wikitty wikitty, Set<String> xmlField) {
        // Replaces the whole set in one call and, unlike setFormField, returns nothing, so a
        // caller that needs the previous content must call getXmlField first.
        wikitty.setField(XmlFieldBinding.EXT_XMLFIELDBINDING,
                XmlFieldBinding.FIELD_XMLFIELDBINDING_XMLFIELD, xmlField);
    }

    /**
     * Java Bean Helper to add all elements to xmlField.
     * 
     * @param xmlField elements to add
     */
    public static void addAllXmlField(Wikitty wikitty, Set<String> xmlField) {if (xmlField != null) {
        // A null set is skipped without error; otherwise elements go in one at a time through
        // addXmlField, so adding {"a","b"} makes two addToField calls on the Wikitty.
        for(String id : xmlField) {
          addXmlField(wikitty, id);
        }
      }
    }

    /**
     * Java Bean Helper to add one element to xmlField.
     * 
     * @param element element to add
     */
    public static void addXmlField(Wikitty wikitty, String element) {
        // Adds one element to the existing set instead of replacing it.
        wikitty.addToField(XmlFieldBinding.EXT_XMLFIELDBINDING,
                XmlFieldBinding.FIELD_XMLFIELDBINDING_XMLFIELD, element);
    }

    /**
     * Java Bean Helper to remove one element to xmlField.
     * 
     * @param element element to remove
     */
    public static void removeXmlField(Wikitty wikitty, String element) {
        // Removes a single element; the rest of the set stays as it was.
        wikitty.removeFromField(XmlFieldBinding.EXT_XMLFIELDBINDING,
                XmlFieldBinding.FIELD_XMLFIELDBINDING_XMLFIELD,
                element);
    }

    /**
     * Java Bean Helper to clear xmlField.
     * 
     */
    public static void clearXmlField(Wikitty wikitty) {
        wikitty.clearField(XmlFieldBinding.EXT_XMLFIELDBINDING,
                XmlFieldBinding.FIELD_XMLFIELDBINDING_XMLFIELD);
    }

    /**
     * @return the formField
     */
    public static String getFormField(Wikitty wikitty) {
      String value = wikitty.getFieldAsString(
          XmlFieldBinding.EXT_XMLFIELDBINDING,
          XmlFieldBinding.FIELD_XMLFIELDBINDING_FORMFIELD);
      return value;
    }

    /**
     * Set element to formField.
     * 
     * @param formField the formField to set
     * @return oldValue value
     */
    public static String setFormField(Wikitty wikitty, String formField) {
      // Read before the write so the caller gets the replaced value; changing formField from "x"
      // to "y" returns "x".
      String oldValue = getFormField(wikitty);
      wikitty.setField(XmlFieldBinding.EXT_XMLFIELDBINDING,
              XmlFieldBinding.FIELD_XMLFIELDBINDING_FORMFIELD, formField);
      return oldValue;
    }

    /**
     * @return the defaultValue
     */
    public static String getDefaultValue(Wikitty wikitty) {
      String value = wikitty.getFieldAsString(
          XmlFieldBinding.EXT_XMLFIELDBINDING,
          XmlFieldBinding.FIELD_XMLFIELDBINDING_DEFAULTVALUE);
      return value;
    }

    /**
     * Set element to defaultValue.
     * 
     * @param defaultValue the defaultValue to set
     * @return oldValue value
     */
    public static String setDefaultValue(Wikitty wikitty, String defaultValue) {
      // Same read-then-write order as setFormField, so the returned string is the default value in
      // force before this call.
      String oldValue = getDefaultValue(wikitty);
      wikitty.setField(XmlFieldBinding.EXT_XMLFIELDBINDING,
              XmlFieldBinding.FIELD_XMLFIELDBINDING_DEFAULTVALUE, defaultValue);
      return oldValue;
    }

    /**
     * Compares only the three XmlFieldBinding fields, in the order xmlField, formField,
     * defaultValue; the first mismatch leaves result false, and the later if blocks are skipped,
     * so no further fields are read.
     */
    public static boolean equals(Wikitty w1, Wikitty w2) {
      boolean result = true;
      if(result) {
          Object f1 = w1.getFieldAsObject(
              XmlFieldBinding.EXT_XMLFIELDBINDING,
              XmlFieldBinding.FIELD_XMLFIELDBINDING_XMLFIELD);
          Object f2 = w2.getFieldAsObject(
              XmlFieldBinding.EXT_XMLFIELDBINDING,
              XmlFieldBinding.FIELD_XMLFIELDBINDING_XMLFIELD);
          // Null-safe match: true when both values are the same reference or both null, or when f1
          // is non-null and equals f2; f1 null with f2 "a" gives false.
          result = f1 == f2 || f1 != null && f1.equals(f2);
      }
      if(result) {
          Object f1 = w1.getFieldAsObject(
              XmlFieldBinding.EXT_XMLFIELDBINDING,
              XmlFieldBinding.FIELD_XMLFIELDBINDING_FORMFIELD);
          Object f2 = w2.getFieldAsObject(
              XmlFieldBinding.EXT_XMLFIELDBINDING,
              XmlFieldBinding.FIELD_XMLFIELDBINDING_FORMFIELD);
          result = f1 == f2 || f1 != null && f1.equals(f2);
      }
      if(result) {
          Object f1 = w1.getFieldAsObject(
              XmlFieldBinding.EXT_XMLFIELDBINDING,
              XmlFieldBinding.FIELD_XMLFIELDBINDING_DEFAULTVALUE);
          Object f2 = w2.getFieldAsObject(
              XmlFieldBinding.EXT_XMLFIELDBINDING,
              XmlFieldBinding.FIELD_XMLFIELDBINDING_DEFAULTVALUE);
          result = f1 == f2 || f1 != null && f1.equals(f2);
      }
      // True only if every one of the three checks held.
      return result;
    }

    /**
     * Deprecated alias that simply returns hasExtension's answer.
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        return hasExtension(wikitty);
    }

    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(XmlFieldBinding.EXT_XMLFIELDBINDING);
    }

    /**
     * Attaches each extension listed in XmlFieldBindingAbstract.extensions, one addExtension call
     * per entry, in list order.
     */
    static public void addExtension(Wikitty wikitty) {
        for (WikittyExtension ext : XmlFieldBindingAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
