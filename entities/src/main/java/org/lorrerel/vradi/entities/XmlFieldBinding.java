package org.lorrerel.vradi.entities;

import java.util.Set;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Binding of xml fields of an import stream to one form field, with a default value.
 */
public interface XmlFieldBinding extends BusinessEntity {

    /**
     * Each FQ_ constant is this extension name, a dot and the short field name, e.g.
     * "XmlFieldBinding.xmlField". A rename must update all three constants of that field.
     */
    public static final String EXT_XMLFIELDBINDING = "XmlFieldBinding";

    /**
     * xmlField is multi-valued and exposed as a Set of strings.
     */
    public static final String FIELD_XMLFIELDBINDING_XMLFIELD = "xmlField";

    public static final String FQ_FIELD_XMLFIELDBINDING_XMLFIELD = "XmlFieldBinding.xmlField";

    public static final String FIELD_XMLFIELDBINDING_FORMFIELD = "formField";

    public static final String FQ_FIELD_XMLFIELDBINDING_FORMFIELD = "XmlFieldBinding.formField";

    public static final String FIELD_XMLFIELDBINDING_DEFAULTVALUE = "defaultValue";

    public static final String FQ_FIELD_XMLFIELDBINDING_DEFAULTVALUE = "XmlFieldBinding.defaultValue";

    /* Getter for xmlField */
    public Set<String> getXmlField();

    /* Setter for xmlField */
    public void setXmlField(Set<String> xmlField);

    /* Add all datas to field xmlField */
    public void addAllXmlField(Set<String> xmlField);

    /* Add element to field xmlField */
    public void addXmlField(String element);

    /* Remove element to field xmlField */
    public void removeXmlField(String element);

    /* Remove all datas for field xmlField */
    public void clearXmlField();

    /* Getter for formField */
    public String getFormField();

    /* Setter for formField */
    public void setFormField(String formField);

    /* Getter for defaultValue */
    public String getDefaultValue();

    /* Setter for defaultValue */
    public void setDefaultValue(String defaultValue);
}
