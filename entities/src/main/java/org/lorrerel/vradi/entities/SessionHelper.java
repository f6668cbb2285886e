/*
 * Static accessors read and write the Session extension's fields directly on a Wikitty, each call
 * passing the extension name and one field constant from the Session interface. Scalar setters
 * read the current value first, then store the new one and return the old value. The set-valued
 * fields files and sending get whole-set, add, remove and clear operations built on the matching
 * Wikitty field calls. equals compares two wikitties field by field, and hasExtension and
 * addExtension check for or attach the extension itself.
 */
package org.lorrerel.vradi.entities;

import java.util.Date;
import java.util.Set;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Entity SessionHelper
 *
 */
public class SessionHelper {

    /**
     * Disable constructor.
     */
    private SessionHelper() {
    }

     static public Date getSessionDate(Wikitty wikitty) {
        Date value = wikitty.getFieldAsDate(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_SESSIONDATE);
        return value;
    }

    /**
     * The old value is fetched before setField runs, so the returned date is what was stored
     * before this call: with D1 stored, setSessionDate(w, D2) returns D1 and leaves D2 in the
     * field.
     */
    static public Date setSessionDate(Wikitty wikitty, Date sessionDate) {
        Date oldValue = SessionHelper.getSessionDate(wikitty);
        wikitty.setField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_SESSIONDATE,
                sessionDate);
        return oldValue;
    }

     static public int getNum(Wikitty wikitty) {
        int value = wikitty.getFieldAsInt(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_NUM);
        return value;
    }

    /**
     * Same read-then-write order as the other scalar setters: with num 3 stored, setNum(w, 5)
     * returns 3 and the field holds 5 afterward.
     */
    static public int setNum(Wikitty wikitty, int num) {
        int oldValue = SessionHelper.getNum(wikitty);
        wikitty.setField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_NUM,
                num);
        return oldValue;
    }

     static public int getStatus(Wikitty wikitty) {
        int value = wikitty.getFieldAsInt(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_STATUS);
        return value;
    }

    static public int setStatus(Wikitty wikitty, int status) {
        int oldValue = SessionHelper.getStatus(wikitty);
        wikitty.setField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_STATUS,
                status);
        return oldValue;
    }

     static public String getParagraph(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_PARAGRAPH);
        return value;
    }

    static public String setParagraph(Wikitty wikitty, String paragraph) {
        String oldValue = SessionHelper.getParagraph(wikitty);
        wikitty.setField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_PARAGRAPH,
                paragraph);
        return oldValue;
    }

     static public String getSessionLogs(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_SESSIONLOGS);
        return value;
    }

    static public String setSessionLogs(Wikitty wikitty, String sessionLogs) {
        String oldValue = SessionHelper.getSessionLogs(wikitty);
        wikitty.setField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_SESSIONLOGS,
                sessionLogs);
        return oldValue;
    }

     static public Set<String> getFiles(Wikitty wikitty) {
        Set<String> result = wikitty.getFieldAsSet(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_FILES,
                String.class);
        return result;
    }

    /**
     * Unlike the scalar setters, this replaces the whole files field and returns nothing, so a
     * caller who needs the previous contents must call getFiles first.
     */
    static public void setFiles(Wikitty wikitty, Set<String> files) {
        wikitty.setField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_FILES,
                files);
    }

    /**
     * A null set is ignored; otherwise each element goes through addFiles one at a time, in the
     * set's iteration order.
     */
    static public void addAllFiles(Wikitty wikitty, Set<String> files) {
        if (files != null) {
            for (String id : files) {
                SessionHelper.addFiles(wikitty, id);
            }
        }
    }

    /**
     * Adds one element through addToField instead of writing a whole set; addAllFiles relies on
     * this per-element call.
     */
    static public void addFiles(Wikitty wikitty, String element) {
        wikitty.addToField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_FILES,
                element);
    }

     static public void removeFiles(Wikitty wikitty, String element) {
        wikitty.removeFromField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_FILES,
                element);
    }

     /**
      * Empties the files field through clearField rather than through setField.
      */
     static public void clearFiles(Wikitty wikitty) {
        wikitty.clearField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_FILES);
    }

     static public Set<String> getSending(Wikitty wikitty) {
        Set<String> result = wikitty.getFieldAsSet(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_SENDING,
                String.class);
        return result;
    }

    static public void setSending(Wikitty wikitty, Set<String> sending) {
        wikitty.setField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_SENDING,
                sending);
    }

    /**
     * Same null guard and per-element loop as addAllFiles, applied to the sending field through
     * addSending.
     */
    static public void addAllSending(Wikitty wikitty, Set<String> sending) {
        if (sending != null) {
            for (String id : sending) {
                SessionHelper.addSending(wikitty, id);
            }
        }
    }

    static public void addSending(Wikitty wikitty, String element) {
        wikitty.addToField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_SENDING,
                element);
    }

     static public void removeSending(Wikitty wikitty, String element) {
        wikitty.removeFromField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_SENDING,
                element);
    }

     static public void clearSending(Wikitty wikitty) {
        wikitty.clearField(
                Session.EXT_SESSION,
                Session.FIELD_SESSION_SENDING);
    }

    /**
     * Compares the seven Session fields in declaration order, using raw objects from
     * getFieldAsObject. Each step runs only while result is still true, so the first mismatch
     * skips the remaining reads and decides the answer. Only this extension's fields are checked,
     * not the wikitty id or other extensions.
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        boolean result = true;

        if (result) {
            Object f1 = w1.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_SESSIONDATE);
            Object f2 = w2.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_SESSIONDATE);
            // f1 == f2 covers both-null and same-instance cases; otherwise f1 must be non-null and
            // equal f2. So both null gives true, null against a date gives false, and two equal
            // dates give true.
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_NUM);
            Object f2 = w2.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_NUM);
            // Example: num 3 in w1 and 4 in w2 makes result false here, and status, paragraph,
            // sessionLogs, files and sending are never read.
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_STATUS);
            Object f2 = w2.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_STATUS);
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_PARAGRAPH);
            Object f2 = w2.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_PARAGRAPH);
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_SESSIONLOGS);
            Object f2 = w2.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_SESSIONLOGS);
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_FILES);
            Object f2 = w2.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_FILES);
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }

        if (result) {
            Object f1 = w1.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_SENDING);
            Object f2 = w2.getFieldAsObject(Session.EXT_SESSION, Session.FIELD_SESSION_SENDING);
            result = f1 == f2 || (f1 != null && f1.equals(f2));
        }
        return result;
    }

    /**
     * @deprecated use {@link #hasExtension(Wikitty)}
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        // Forwards to hasExtension, so both give the same answer.
        return hasExtension(wikitty);
    }

    /**
     * Return true if wikitty has Session extension
     *
     * @param wikitty wikitty to test
     * @return true if wikitty has extension
     */
    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(Session.EXT_SESSION);
    }

    /**
     * Add all needed extension on wikitty
     *
     * @param wikitty the wikitty the add extension
     */
    static public void addExtension(Wikitty wikitty) {
        // Makes one addExtension call for each WikittyExtension in SessionAbstract.extensions, in
        // list order, so which extensions get attached is set by that field.
        for (WikittyExtension ext : SessionAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }


}
