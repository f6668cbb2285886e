package org.lorrerel.vradi.entities;

import java.util.Date;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Static accessors for User fields stored on a Wikitty; each call reads or writes the live Wikitty
 * directly.
 */
public class UserHelper {

    /**
     * Static accessors only; never instantiated.
     */
    private UserHelper() {
    }

    /**
     * Get the field {@link User#FQ_FIELD_USER_NAME}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_USER_NAME.
     */
    static public String getName(Wikitty wikitty) {
        // Fields are addressed by extension name plus short field name, not by the FQ_ constant.
        // Both parts must match the extension definition in UserAbstract.
        String value = wikitty.getFieldAsString(User.EXT_USER, User.FIELD_USER_NAME);
        return value;
    }

    /**
     * Set the field {@link User#FQ_FIELD_USER_NAME}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param name the new value
     * @return the old value
     */
    static public String setName(Wikitty wikitty, String name) {
        // Every setter reads the previous value before overwriting it and returns that value.
        String oldValue = getName(wikitty);
        wikitty.setField(User.EXT_USER, User.FIELD_USER_NAME, name);
        return oldValue;
    }

    /**
     * Get the field {@link User#FQ_FIELD_USER_SERVICE}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_USER_SERVICE.
     */
    static public String getService(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(User.EXT_USER, User.FIELD_USER_SERVICE);
        return value;
    }

    /**
     * Set the field {@link User#FQ_FIELD_USER_SERVICE}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param service the new value
     * @return the old value
     */
    static public String setService(Wikitty wikitty, String service) {
        String oldValue = getService(wikitty);
        wikitty.setField(User.EXT_USER, User.FIELD_USER_SERVICE, service);
        return oldValue;
    }

    /**
     * Get the field {@link User#FQ_FIELD_USER_EMAIL}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_USER_EMAIL.
     */
    static public String getEmail(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(User.EXT_USER, User.FIELD_USER_EMAIL);
        return value;
    }

    /**
     * Set the field {@link User#FQ_FIELD_USER_EMAIL}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param email the new value
     * @return the old value
     */
    static public String setEmail(Wikitty wikitty, String email) {
        String oldValue = getEmail(wikitty);
        wikitty.setField(User.EXT_USER, User.FIELD_USER_EMAIL, email);
        return oldValue;
    }

    /**
     * Get the field {@link User#FQ_FIELD_USER_CREATIONDATE}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_USER_CREATIONDATE.
     */
    static public Date getCreationDate(Wikitty wikitty) {
        Date value = wikitty.getFieldAsDate(User.EXT_USER, User.FIELD_USER_CREATIONDATE);
        return value;
    }

    /**
     * Set the field {@link User#FQ_FIELD_USER_CREATIONDATE}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param creationDate the new value
     * @return the old value
     */
    static public Date setCreationDate(Wikitty wikitty, Date creationDate) {
        Date oldValue = getCreationDate(wikitty);
        wikitty.setField(User.EXT_USER, User.FIELD_USER_CREATIONDATE, creationDate);
        return oldValue;
    }

    /**
     * Get the field {@link User#FQ_FIELD_USER_VALIDEMAIL}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_USER_VALIDEMAIL.
     */
    static public boolean getValidEmail(Wikitty wikitty) {
        boolean value = wikitty.getFieldAsBoolean(User.EXT_USER, User.FIELD_USER_VALIDEMAIL);
        return value;
    }

    /**
     * Set the field {@link User#FQ_FIELD_USER_VALIDEMAIL}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param validEmail the new value
     * @return the old value
     */
    static public boolean setValidEmail(Wikitty wikitty, boolean validEmail) {
        boolean oldValue = getValidEmail(wikitty);
        // The primitive is boxed to Boolean before it is stored.
        wikitty.setField(User.EXT_USER, User.FIELD_USER_VALIDEMAIL, validEmail);
        return oldValue;
    }

    /**
     * Get the field {@link User#FQ_FIELD_USER_ADDRESS}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_USER_ADDRESS.
     */
    static public String getAddress(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(User.EXT_USER, User.FIELD_USER_ADDRESS);
        return value;
    }

    /**
     * Set the field {@link User#FQ_FIELD_USER_ADDRESS}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param address the new value
     * @return the old value
     */
    static public String setAddress(Wikitty wikitty, String address) {
        String oldValue = getAddress(wikitty);
        wikitty.setField(User.EXT_USER, User.FIELD_USER_ADDRESS, address);
        return oldValue;
    }

    /**
     * Get the field {@link User#FQ_FIELD_USER_PHONE}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_USER_PHONE.
     */
    static public String getPhone(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(User.EXT_USER, User.FIELD_USER_PHONE);
        return value;
    }

    /**
     * Set the field {@link User#FQ_FIELD_USER_PHONE}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param phone the new value
     * @return the old value
     */
    static public String setPhone(Wikitty wikitty, String phone) {
        String oldValue = getPhone(wikitty);
        wikitty.setField(User.EXT_USER, User.FIELD_USER_PHONE, phone);
        return oldValue;
    }

    /**
     * Get the field {@link User#FQ_FIELD_USER_BEGINSEARCHDATE}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_USER_BEGINSEARCHDATE.
     */
    static public Date getBeginSearchDate(Wikitty wikitty) {
        Date value = wikitty.getFieldAsDate(User.EXT_USER, User.FIELD_USER_BEGINSEARCHDATE);
        return value;
    }

    /**
     * Set the field {@link User#FQ_FIELD_USER_BEGINSEARCHDATE}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param beginSearchDate the new value
     * @return the old value
     */
    static public Date setBeginSearchDate(Wikitty wikitty, Date beginSearchDate) {
        Date oldValue = getBeginSearchDate(wikitty);
        wikitty.setField(User.EXT_USER, User.FIELD_USER_BEGINSEARCHDATE, beginSearchDate);
        return oldValue;
    }

    /**
     * Get the field {@link User#FQ_FIELD_USER_ENABLE}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_USER_ENABLE.
     */
    static public boolean getEnable(Wikitty wikitty) {
        boolean value = wikitty.getFieldAsBoolean(User.EXT_USER, User.FIELD_USER_ENABLE);
        return value;
    }

    /**
     * Set the field {@link User#FQ_FIELD_USER_ENABLE}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param enable the new value
     * @return the old value
     */
    static public boolean setEnable(Wikitty wikitty, boolean enable) {
        boolean oldValue = getEnable(wikitty);
        wikitty.setField(User.EXT_USER, User.FIELD_USER_ENABLE, enable);
        return oldValue;
    }

    /**
     * Get the field {@link User#FQ_FIELD_USER_CLIENT}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_USER_CLIENT.
     */
    static public String getClient(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(User.EXT_USER, User.FIELD_USER_CLIENT);
        return value;
    }

    /**
     * Set the field {@link User#FQ_FIELD_USER_CLIENT}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param client the new value
     * @return the old value
     */
    static public String setClient(Wikitty wikitty, String client) {
        String oldValue = getClient(wikitty);
        wikitty.setField(User.EXT_USER, User.FIELD_USER_CLIENT, client);
        return oldValue;
    }

    /**
     * Compare the extension User of the two entities.
     *
     * @param w1 first Wikitty
     * @param w2 second Wikitty
     * @return true if User extension are equals
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        // result starts true, and each block runs only while all earlier fields matched. The first
        // mismatch skips the remaining reads; field order changes only how many reads happen, not
        // the answer.
        boolean result = true;
        if (result) {
            Object f1 = w1.getFieldAsObject(User.EXT_USER, User.FIELD_USER_NAME);
            Object f2 = w2.getFieldAsObject(User.EXT_USER, User.FIELD_USER_NAME);
            // && binds tighter than ||, so this is a null-safe comparison. Two nulls are equal,
            // null against "x" is false, and "x" against "x" uses equals.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(User.EXT_USER, User.FIELD_USER_SERVICE);
            Object f2 = w2.getFieldAsObject(User.EXT_USER, User.FIELD_USER_SERVICE);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(User.EXT_USER, User.FIELD_USER_EMAIL);
            Object f2 = w2.getFieldAsObject(User.EXT_USER, User.FIELD_USER_EMAIL);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(User.EXT_USER, User.FIELD_USER_CREATIONDATE);
            Object f2 = w2.getFieldAsObject(User.EXT_USER, User.FIELD_USER_CREATIONDATE);
            // Date.equals compares millisecond values, so two dates differing by 1 ms are unequal.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(User.EXT_USER, User.FIELD_USER_VALIDEMAIL);
            Object f2 = w2.getFieldAsObject(User.EXT_USER, User.FIELD_USER_VALIDEMAIL);
            // Raw stored objects are compared here, not the values returned by getFieldAsBoolean.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(User.EXT_USER, User.FIELD_USER_ADDRESS);
            Object f2 = w2.getFieldAsObject(User.EXT_USER, User.FIELD_USER_ADDRESS);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(User.EXT_USER, User.FIELD_USER_PHONE);
            Object f2 = w2.getFieldAsObject(User.EXT_USER, User.FIELD_USER_PHONE);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(User.EXT_USER, User.FIELD_USER_BEGINSEARCHDATE);
            Object f2 = w2.getFieldAsObject(User.EXT_USER, User.FIELD_USER_BEGINSEARCHDATE);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(User.EXT_USER, User.FIELD_USER_ENABLE);
            Object f2 = w2.getFieldAsObject(User.EXT_USER, User.FIELD_USER_ENABLE);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(User.EXT_USER, User.FIELD_USER_CLIENT);
            Object f2 = w2.getFieldAsObject(User.EXT_USER, User.FIELD_USER_CLIENT);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        // Only the ten User fields are compared. The Wikitty id and any other extensions play no
        // part.
        return result;
    }

    /**
     * Test if Wikitty has an extension {@link User#EXT_USER}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link User#EXT_USER}
     * @deprecated use {@link #hasExtension(Wikitty)} instead
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        // Alias kept so older callers still compile; it behaves exactly like hasExtension.
        return hasExtension(wikitty);
    }

    /**
     * Test if Wikitty has an extension {@link User#EXT_USER}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link User#EXT_USER}
     */
    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(User.EXT_USER);
    }

    /**
     * Add extension {@link User#EXT_USER} and all dependents to the wikitty.
     *
     * @param wikitty wikitty to add extension
     */
    static public void addExtension(Wikitty wikitty) {
        // Reading UserAbstract.extensions triggers UserAbstract class initialization, which builds
        // the list. Extensions are added in list order.
        for (WikittyExtension ext : UserAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
