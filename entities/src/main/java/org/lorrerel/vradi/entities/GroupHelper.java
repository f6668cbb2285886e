package org.lorrerel.vradi.entities;

import java.util.Set;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Static accessors for Group fields stored on a Wikitty; each call reads or writes the live Wikitty
 * directly.
 */
public class GroupHelper {

    /**
     * Private so the class is used only through its static methods.
     */
    private GroupHelper() {
    }

    /**
     * Get the field {@link Group#FQ_FIELD_GROUP_NAME}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_GROUP_NAME.
     */
    static public String getName(Wikitty wikitty) {
        // Reads the live Wikitty. A null wikitty throws NullPointerException.
        String value = wikitty.getFieldAsString(Group.EXT_GROUP, Group.FIELD_GROUP_NAME);
        return value;
    }

    /**
     * Set the field {@link Group#FQ_FIELD_GROUP_NAME}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param name the new value
     * @return the old value
     */
    static public String setName(Wikitty wikitty, String name) {
        // The previous value is read before the write so it can be returned.
        String oldValue = getName(wikitty);
        wikitty.setField(Group.EXT_GROUP, Group.FIELD_GROUP_NAME, name);
        return oldValue;
    }

    /**
     * Get the field {@link Group#FQ_FIELD_GROUP_USER}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_GROUP_USER.
     */
    static public Set<String> getUser(Wikitty wikitty) {
        Set<String> result = wikitty.getFieldAsSet(Group.EXT_GROUP, Group.FIELD_GROUP_USER, String.class);
        return result;
    }

    /**
     * Set the field {@link Group#FQ_FIELD_GROUP_USER}
     *
     * @param wikitty The Wikitty on wich set the field
     * @param user The new value to set. All previous values will be removed.
     */
    static public void setUser(Wikitty wikitty, Set<String> user) {
        // Replaces the whole set, unlike addAllUser, which keeps the existing entries.
        wikitty.setField(Group.EXT_GROUP, Group.FIELD_GROUP_USER, user);
    }

    /**
     * Add all elements to the field {@link Group#FQ_FIELD_GROUP_USER}
     *
     * @param wikitty the Wikitty on wich add all elements to the field
     * @param user the elements to add
     */
    static public void addAllUser(Wikitty wikitty, Set<String> user) {
        // A null set adds nothing. Each element goes through addUser, so how duplicates are
        // handled is up to the Wikitty's addToField.
        if (user != null) {
            for (String id : user) {
                addUser(wikitty, id);
            }
        }
    }

    /**
     * Add a element to the {@link Group#FQ_FIELD_GROUP_USER}
     *
     * @param wikitty the Wikitty on wich add an element to the field
     * @param element the element to add
     */
    static public void addUser(Wikitty wikitty, String element) {
        // Adds one element to the multi-valued user field without touching the others.
        wikitty.addToField(Group.EXT_GROUP, Group.FIELD_GROUP_USER, element);
    }

    /**
     * Remove a element to the {@link Group#FQ_FIELD_GROUP_USER}
     *
     * @param wikitty the Wikitty on wich remove an element to the field
     * @param element the element to remove
     */
    static public void removeUser(Wikitty wikitty, String element) {
        wikitty.removeFromField(Group.EXT_GROUP, Group.FIELD_GROUP_USER, element);
    }

    /**
     * Remove all elements of the field {@link Group#FQ_FIELD_GROUP_USER}
     *
     * @param wikitty the Wikitty on wich remove all elements of the field
     */
    static public void clearUser(Wikitty wikitty) {
        // Empties the field rather than setting it to null.
        wikitty.clearField(Group.EXT_GROUP, Group.FIELD_GROUP_USER);
    }

    /**
     * Compare the extension Group of the two entities.
     *
     * @param w1 first Wikitty
     * @param w2 second Wikitty
     * @return true if Group extension are equals
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        // result starts true, and each block runs only while it is still true, so the check stops
        // at the first field that differs.
        boolean result = true;
        if (result) {
            Object f1 = w1.getFieldAsObject(Group.EXT_GROUP, Group.FIELD_GROUP_NAME);
            Object f2 = w2.getFieldAsObject(Group.EXT_GROUP, Group.FIELD_GROUP_NAME);
            // f1 == f2 covers two nulls. If only one side is null the fields count as different.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Group.EXT_GROUP, Group.FIELD_GROUP_USER);
            Object f2 = w2.getFieldAsObject(Group.EXT_GROUP, Group.FIELD_GROUP_USER);
            // The user sets are compared as whole objects with equals.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        return result;
    }

    /**
     * Test if Wikitty has an extension {@link Group#EXT_GROUP}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link Group#EXT_GROUP}
     * @deprecated use {@link #hasExtension(Wikitty)} instead
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        // Kept only as an alias for hasExtension.
        return hasExtension(wikitty);
    }

    /**
     * Test if Wikitty has an extension {@link Group#EXT_GROUP}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link Group#EXT_GROUP}
     */
    static public boolean hasExtension(Wikitty wikitty) {
        // Checks only for the Group extension itself, not for any parent extension.
        return wikitty.hasExtension(Group.EXT_GROUP);
    }

    /**
     * Add extension {@link Group#EXT_GROUP} and all dependents to the wikitty.
     *
     * @param wikitty wikitty to add extension
     */
    static public void addExtension(Wikitty wikitty) {
        // Adds the extensions in list order, so the Wikitty receives them in the order
        // GroupAbstract built its list.
        for (WikittyExtension ext : GroupAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
