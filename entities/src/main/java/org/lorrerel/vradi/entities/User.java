package org.lorrerel.vradi.entities;

import java.util.Date;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Entity User: Represents all user profiles ({@link #getName()}, {@link #getService()},
 * {@link #getEmail()}, {@link #getAddress()}, {@link #getPhone()}).
 */
public interface User extends BusinessEntity {

    /**
     * Name of the extension.
     */
    public static final String EXT_USER = "User";

    /**
     * Field name - Username
     */
    public static final String FIELD_USER_NAME = "name";

    /**
     * Fully qualified field name - Username
     */
    public static final String FQ_FIELD_USER_NAME = "User.name";

    /**
     * Field service - User service
     */
    public static final String FIELD_USER_SERVICE = "service";

    /**
     * Fully qualified field service - User service
     */
    public static final String FQ_FIELD_USER_SERVICE = "User.service";

    /**
     * Field email - User email
     */
    public static final String FIELD_USER_EMAIL = "email";

    /**
     * Fully qualified field email - User email
     */
    public static final String FQ_FIELD_USER_EMAIL = "User.email";

    /**
     * Field creationDate - Creation date of User
     */
    public static final String FIELD_USER_CREATIONDATE = "creationDate";

    /**
     * Fully qualified field creationDate - Creation date of User
     */
    public static final String FQ_FIELD_USER_CREATIONDATE = "User.creationDate";

    /**
     * Field validEmail - True if email has to be send to user
     */
    public static final String FIELD_USER_VALIDEMAIL = "validEmail";

    /**
     * Fully qualified field validEmail - True if email has to be send to user
     */
    public static final String FQ_FIELD_USER_VALIDEMAIL = "User.validEmail";

    /**
     * Field address - User address
     */
    public static final String FIELD_USER_ADDRESS = "address";

    /**
     * Fully qualified field address - User address
     */
    public static final String FQ_FIELD_USER_ADDRESS = "User.address";

    /**
     * Field phone - User phone
     */
    public static final String FIELD_USER_PHONE = "phone";

    /**
     * Fully qualified field phone - User phone
     */
    public static final String FQ_FIELD_USER_PHONE = "User.phone";

    /**
     * Field beginSearchDate - BeginSearchDate
     */
    public static final String FIELD_USER_BEGINSEARCHDATE = "beginSearchDate";

    /**
     * Fully qualified field beginSearchDate - BeginSearchDate
     */
    public static final String FQ_FIELD_USER_BEGINSEARCHDATE = "User.beginSearchDate";

    /**
     * Field enable - True if enable
     */
    public static final String FIELD_USER_ENABLE = "enable";

    /**
     * Fully qualified field enable - True if enable
     */
    public static final String FQ_FIELD_USER_ENABLE = "User.enable";

    /**
     * Field client - Client of the user
     */
    public static final String FIELD_USER_CLIENT = "client";

    /**
     * Fully qualified field client - Client of the user
     */
    public static final String FQ_FIELD_USER_CLIENT = "User.client";

    /**
     * User fields are stored in the "User" extension under the FIELD_USER names.
     */
    public String getName();

    public void setName(String name);

    public String getService();

    public void setService(String service);

    public String getEmail();

    public void setEmail(String email);

    public Date getCreationDate();

    public void setCreationDate(Date creationDate);

    /**
     * ValidEmail and enable are primitive booleans, so they cannot be null.
     */
    public boolean getValidEmail();

    public void setValidEmail(boolean validEmail);

    public String getAddress();

    public void setAddress(String address);

    public String getPhone();

    public void setPhone(String phone);

    /**
     * BeginSearchDate is kept as its own field, separate from creationDate.
     */
    public Date getBeginSearchDate();

    public void setBeginSearchDate(Date beginSearchDate);

    public boolean getEnable();

    public void setEnable(boolean enable);

    /**
     * Client is held as a plain string.
     */
    public String getClient();

    public void setClient(String client);

}
