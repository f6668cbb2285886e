/*
 * Static accessors read and write the XmlStream extension's fields directly on a Wikitty: four
 * strings (url, name, formTypeName, importTime), the boolean autoAssign and the set
 * xmlFieldBinding. XmlStreamAbstract declares xmlFieldBinding as Wikitty references of any count.
 * XmlStreamAbstract's getters and setters delegate here with their own Wikitty and then fire
 * property-change events, so a change made through these methods directly fires no event. Scalar
 * setters return the value they replaced. equals compares two Wikitty objects on these six fields
 * only, and addExtension attaches the XmlStream extension definition.
 */
package org.lorrerel.vradi.entities;

import java.util.Set;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

public class XmlStreamHelper {
    /**
     * Private constructor: the class only groups static methods, each taking the target Wikitty
     * first.
     */
    private XmlStreamHelper() {
    }

    /**
     * @return the url
     */
    public static String getUrl(Wikitty wikitty) {
      String value = wikitty.getFieldAsString(
          XmlStream.EXT_XMLSTREAM,
          XmlStream.FIELD_XMLSTREAM_URL);
      return value;
    }

    /**
     * Set element to url.
     * 
     * @param url the url to set
     * @return oldValue value
     */
    public static String setUrl(Wikitty wikitty, String url) {
      // The old value is read before setField so it can be returned; setting url from "a" to "b"
      // returns "a". The name, formTypeName and importTime setters follow the same order.
      String oldValue = getUrl(wikitty);
      wikitty.setField(XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_URL, url);
      return oldValue;
    }

    /**
     * @return the name
     */
    public static String getName(Wikitty wikitty) {
      String value = wikitty.getFieldAsString(
          XmlStream.EXT_XMLSTREAM,
          XmlStream.FIELD_XMLSTREAM_NAME);
      return value;
    }

    /**
     * Set element to name.
     * 
     * @param name the name to set
     * @return oldValue value
     */
    public static String setName(Wikitty wikitty, String name) {
      String oldValue = getName(wikitty);
      wikitty.setField(XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_NAME, name);
      return oldValue;
    }

    /**
     * @return the formTypeName
     */
    public static String getFormTypeName(Wikitty wikitty) {
      String value = wikitty.getFieldAsString(
          XmlStream.EXT_XMLSTREAM,
          XmlStream.FIELD_XMLSTREAM_FORMTYPENAME);
      return value;
    }

    /**
     * Set element to formTypeName.
     * 
     * @param formTypeName the formTypeName to set
     * @return oldValue value
     */
    public static String setFormTypeName(Wikitty wikitty, String formTypeName) {
      String oldValue = getFormTypeName(wikitty);
      wikitty.setField(XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_FORMTYPENAME, formTypeName);
      return oldValue;
    }

    /**
     * @return the importTime
     */
    public static String getImportTime(Wikitty wikitty) {
      String value = wikitty.getFieldAsString(
          XmlStream.EXT_XMLSTREAM,
          XmlStream.FIELD_XMLSTREAM_IMPORTTIME);
      return value;
    }

    /**
     * Set element to importTime.
     * 
     * @param importTime the importTime to set
     * @return oldValue value
     */
    public static String setImportTime(Wikitty wikitty, String importTime) {
      String oldValue = getImportTime(wikitty);
      wikitty.setField(XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_IMPORTTIME, importTime);
      return oldValue;
    }

    /**
     * @return the autoAssign
     */
    public static boolean getAutoAssign(Wikitty wikitty) {
      boolean value = wikitty.getFieldAsBoolean(
          XmlStream.EXT_XMLSTREAM,
          XmlStream.FIELD_XMLSTREAM_AUTOASSIGN);
      return value;
    }

    /**
     * Set element to autoAssign.
     * 
     * @param autoAssign the autoAssign to set
     * @return oldValue value
     */
    public static boolean setAutoAssign(Wikitty wikitty, boolean autoAssign) {
      // Same read-then-write order as the string setters, so setAutoAssign(w, true) on a stream
      // whose flag was false returns false.
      boolean oldValue = getAutoAssign(wikitty);
      wikitty.setField(XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_AUTOASSIGN, autoAssign);
      return oldValue;
    }

    /**
     * @return the xmlFieldBinding
     */
    public static Set<String> getXmlFieldBinding(Wikitty wikitty) {
      // Elements are ids of the linked Wikitty objects, since XmlStreamAbstract declares this
      // field as Wikitty; they are read back as strings through the String.class argument.
      Set<String> result = wikitty.getFieldAsSet(
          XmlStream.EXT_XMLSTREAM,
          XmlStream.FIELD_XMLSTREAM_XMLFIELDBINDING, String.class);
      return result;
    }

    /**
     * Set element to xmlFieldBinding.
     * 
     * @param xmlFieldBinding the xmlFieldBinding to set
     */
    public static void setXmlFieldBinding(Wikitty wikitty, Set<String> xmlFieldBinding) {
        // Replaces the whole set and returns nothing; XmlStreamAbstract reads the set before and
        // after this call to build its change event.
        wikitty.setField(XmlStream.EXT_XMLSTREAM,
                XmlStream.FIELD_XMLSTREAM_XMLFIELDBINDING, xmlFieldBinding);
    }

    /**
     * Java Bean Helper to add all elements to xmlFieldBinding.
     * 
     * @param xmlFieldBinding elements to add
     */
    public static void addAllXmlFieldBinding(Wikitty wikitty, Set<String> xmlFieldBinding) {if (xmlFieldBinding != null) {
        // A null argument is ignored; otherwise each id goes through addXmlFieldBinding, so an
        // n-element set makes n separate addToField calls.
        for(String id : xmlFieldBinding) {
          addXmlFieldBinding(wikitty, id);
        }
      }
    }

    /**
     * Java Bean Helper to add one element to xmlFieldBinding.
     * 
     * @param element element to add
     */
    public static void addXmlFieldBinding(Wikitty wikitty, String element) {
        // Adds one id to the existing set instead of replacing it.
        wikitty.addToField(XmlStream.EXT_XMLSTREAM,
                XmlStream.FIELD_XMLSTREAM_XMLFIELDBINDING, element);
    }

    /**
     * Java Bean Helper to remove one element to xmlFieldBinding.
     * 
     * @param element element to remove
     */
    public static void removeXmlFieldBinding(Wikitty wikitty, String element) {
        // Removes a single id; the rest of the set stays as it was.
        wikitty.removeFromField(XmlStream.EXT_XMLSTREAM,
                XmlStream.FIELD_XMLSTREAM_XMLFIELDBINDING,
                element);
    }

    /**
     * Java Bean Helper to clear xmlFieldBinding.
     * 
     */
    public static void clearXmlFieldBinding(Wikitty wikitty) {
        // Empties the field in one call rather than removing ids one by one.
        wikitty.clearField(XmlStream.EXT_XMLSTREAM,
                XmlStream.FIELD_XMLSTREAM_XMLFIELDBINDING);
    }

    /**
     * Checks url, name, formTypeName, importTime, autoAssign and xmlFieldBinding in that order;
     * once one pair differs, result is false and every later block is skipped.
     */
    public static boolean equals(Wikitty w1, Wikitty w2) {
      boolean result = true;
      if(result) {
          Object f1 = w1.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_URL);
          Object f2 = w2.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_URL);
          // True if both values are the same object or both null, or if f1 is non-null and equals
          // f2; a null url on one side and "x" on the other gives false.
          result = f1 == f2 || f1 != null && f1.equals(f2);
      }
      if(result) {
          Object f1 = w1.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_NAME);
          Object f2 = w2.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_NAME);
          result = f1 == f2 || f1 != null && f1.equals(f2);
      }
      if(result) {
          Object f1 = w1.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_FORMTYPENAME);
          Object f2 = w2.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_FORMTYPENAME);
          result = f1 == f2 || f1 != null && f1.equals(f2);
      }
      if(result) {
          Object f1 = w1.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_IMPORTTIME);
          Object f2 = w2.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_IMPORTTIME);
          result = f1 == f2 || f1 != null && f1.equals(f2);
      }
      if(result) {
          Object f1 = w1.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_AUTOASSIGN);
          Object f2 = w2.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_AUTOASSIGN);
          // The flag is fetched as an object like the other fields, so two equal flags held in
          // distinct objects still match through equals.
          result = f1 == f2 || f1 != null && f1.equals(f2);
      }
      if(result) {
          Object f1 = w1.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_XMLFIELDBINDING);
          Object f2 = w2.getFieldAsObject(
              XmlStream.EXT_XMLSTREAM,
              XmlStream.FIELD_XMLSTREAM_XMLFIELDBINDING);
          result = f1 == f2 || f1 != null && f1.equals(f2);
      }
      // True only when all six comparisons held.
      return result;
    }

    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        // Deprecated alias that returns hasExtension's answer unchanged.
        return hasExtension(wikitty);
    }

    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(XmlStream.EXT_XMLSTREAM);
    }

    static public void addExtension(Wikitty wikitty) {
        // XmlStreamAbstract.extensions is an unmodifiable list that holds only extensionXmlStream,
        // so this loop attaches that single definition.
        for (WikittyExtension ext : XmlStreamAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
