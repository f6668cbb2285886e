package org.lorrerel.vradi.entities;

import java.util.Set;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Flux d'import xml.
 */
public interface XmlStream extends BusinessEntity {

    /** Wikitty extension name */
    public static final String EXT_XMLSTREAM = "XmlStream";

    /** URL. */
    public static final String FIELD_XMLSTREAM_URL = "url";
    /**
     * Fully qualified name in the form extension.field, for example "XmlStream.url".
     */
    public static final String FQ_FIELD_XMLSTREAM_URL = EXT_XMLSTREAM + '.' + FIELD_XMLSTREAM_URL;

    /**
     * Every getter in this interface reads the XmlStream extension fields of the underlying
     * Wikitty.
     */
    public String getUrl();

    /**
     * Set element to url.
     * 
     * @param url the url to set
     */
    public void setUrl(String url);


    /** Nom. */
    public static final String FIELD_XMLSTREAM_NAME = "name";
    public static final String FQ_FIELD_XMLSTREAM_NAME = EXT_XMLSTREAM + '.' + FIELD_XMLSTREAM_NAME;

    public String getName();

    /**
     * Set element to name.
     * 
     * @param name the name to set
     */
    public void setName(String name);


    /** Nom du formulaire relié. */
    public static final String FIELD_XMLSTREAM_FORMTYPENAME = "formTypeName";
    public static final String FQ_FIELD_XMLSTREAM_FORMTYPENAME = EXT_XMLSTREAM + '.' + FIELD_XMLSTREAM_FORMTYPENAME;

    public String getFormTypeName();

    /**
     * Set element to formTypeName.
     * 
     * @param formTypeName the formTypeName to set
     */
    public void setFormTypeName(String formTypeName);


    /** Heure d'import des flux. */
    public static final String FIELD_XMLSTREAM_IMPORTTIME = "importTime";
    public static final String FQ_FIELD_XMLSTREAM_IMPORTTIME = EXT_XMLSTREAM + '.' + FIELD_XMLSTREAM_IMPORTTIME;

    public String getImportTime();

    /**
     * Set element to importTime.
     * 
     * @param importTime the importTime to set
     */
    public void setImportTime(String importTime);


    /**
     * Declared as boolean in the extension schema, so the getter returns a primitive value.
     */
    public static final String FIELD_XMLSTREAM_AUTOASSIGN = "autoAssign";
    public static final String FQ_FIELD_XMLSTREAM_AUTOASSIGN = EXT_XMLSTREAM + '.' + FIELD_XMLSTREAM_AUTOASSIGN;

    public boolean getAutoAssign();

    /**
     * Set element to autoAssign.
     * 
     * @param autoAssign the autoAssign to set
     */
    public void setAutoAssign(boolean autoAssign);


    /**
     * Holds the ids of the linked XmlFieldBinding entities as strings; the schema types the field
     * as Wikitty with cardinality 0 to many.
     */
    public static final String FIELD_XMLSTREAM_XMLFIELDBINDING = "xmlFieldBinding";
    public static final String FQ_FIELD_XMLSTREAM_XMLFIELDBINDING = EXT_XMLSTREAM + '.' + FIELD_XMLSTREAM_XMLFIELDBINDING;

    /**
     * This is a set of ids, not of entities; the entities have to be loaded separately.
     */
    public Set<String> getXmlFieldBinding();

    /**
     * Set element to xmlFieldBinding.
     * 
     * @param xmlFieldBinding the xmlFieldBinding to set
     */
    public void setXmlFieldBinding(Set<String> xmlFieldBinding);

    /**
     * Java Bean Helper to add all elements to xmlFieldBinding.
     * 
     * @param xmlFieldBinding elements to add
     */
    public void addAllXmlFieldBinding(Set<String> xmlFieldBinding);

    /**
     * Java Bean Helper to add one element to xmlFieldBinding.
     * 
     * @param element element to add
     */
    public void addXmlFieldBinding(String element);

    /**
     * Java Bean Helper to remove one element to xmlFieldBinding.
     * 
     * @param element element to remove
     */
    public void removeXmlFieldBinding(String element);

    /**
     * Java Bean Helper to clear xmlFieldBinding.
     * 
     */
    public void clearXmlFieldBinding();

} // XmlStream
