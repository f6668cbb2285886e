package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Business view of a link between two forms, with a name, an int type and the two form endpoints.
 */
public interface FormLink extends BusinessEntity {

    public static final String EXT_FORMLINK = "FormLink";

    public static final String FIELD_FORMLINK_NAME = "name";

    public static final String FQ_FIELD_FORMLINK_NAME = "FormLink.name";

    /**
     * Type is stored as an int; FormLinkTypeEnum.getValue gives the ordinal that this field
     * expects.
     */
    public static final String FIELD_FORMLINK_TYPE = "type";

    public static final String FQ_FIELD_FORMLINK_TYPE = "FormLink.type";

    /**
     * The two endpoints are read as Wikitty references in FormLinkHelper and exposed here as
     * strings.
     */
    public static final String FIELD_FORMLINK_FROMFORM = "fromForm";

    public static final String FQ_FIELD_FORMLINK_FROMFORM = "FormLink.fromForm";

    public static final String FIELD_FORMLINK_TOFORM = "toForm";

    public static final String FQ_FIELD_FORMLINK_TOFORM = "FormLink.toForm";

    /* Getter for name */
    public String getName();

    /* Setter for name */
    public void setName(String name);

    /* Getter for type */
    public int getType();

    /* Setter for type */
    public void setType(int type);

    /* Getter for fromForm */
    public String getFromForm();

    /* Setter for fromForm */
    public void setFromForm(String fromForm);

    /* Getter for toForm */
    public String getToForm();

    /* Setter for toForm */
    public void setToForm(String toForm);
}
