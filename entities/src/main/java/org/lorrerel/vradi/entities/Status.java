package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Entity Status.
 */
public interface Status extends BusinessEntity {

    /**
     * Name of the extension.
     */
    public static final String EXT_STATUS = "Status";

    /**
     * Field name
     */
    public static final String FIELD_STATUS_NAME = "name";

    /**
     * Fully qualified field name
     */
    public static final String FQ_FIELD_STATUS_NAME = "Status.name";

    /**
     * Field value
     */
    public static final String FIELD_STATUS_VALUE = "value";

    /**
     * Fully qualified field value
     */
    public static final String FQ_FIELD_STATUS_VALUE = "Status.value";

    /**
     * Field description
     */
    public static final String FIELD_STATUS_DESCRIPTION = "description";

    /**
     * Fully qualified field description
     */
    public static final String FQ_FIELD_STATUS_DESCRIPTION = "Status.description";

    /**
     * Field modifiable
     */
    public static final String FIELD_STATUS_MODIFIABLE = "modifiable";

    /**
     * Fully qualified field modifiable
     */
    public static final String FQ_FIELD_STATUS_MODIFIABLE = "Status.modifiable";

    public String getName();

    public void setName(String name);

    /**
     * Value is an int; Session.status is also an int, but nothing here links the two.
     */
    public int getValue();

    public void setValue(int value);

    public String getDescription();

    public void setDescription(String description);

    /**
     * Modifiable is a primitive boolean, so an unset field comes back as whatever
     * getFieldAsBoolean yields and never as null.
     */
    public boolean getModifiable();

    public void setModifiable(boolean modifiable);

}
