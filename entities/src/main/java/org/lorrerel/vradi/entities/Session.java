package org.lorrerel.vradi.entities;

import java.util.Date;
import java.util.Set;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Entity Session: Session defined as a {@link #getSessionDate()}, a 
 * {@link #getStatus()}. Files associated to the session.
 */
public interface Session extends BusinessEntity {

    /**
     * Name of the extension.
     */
    public static final String EXT_SESSION = "Session";

    /**
     * Field sessionDate - Date of the session
     */
    public static final String FIELD_SESSION_SESSIONDATE = "sessionDate";

    /**
     * Fully qualified field sessionDate - Date of the session
     */
    public static final String FQ_FIELD_SESSION_SESSIONDATE = "Session.sessionDate";

    /**
     * Field num - Session number
     */
    public static final String FIELD_SESSION_NUM = "num";

    /**
     * Fully qualified field num - Session number
     */
    public static final String FQ_FIELD_SESSION_NUM = "Session.num";

    /**
     * Field status - Session status
     */
    public static final String FIELD_SESSION_STATUS = "status";

    /**
     * Fully qualified field status - Session status
     */
    public static final String FQ_FIELD_SESSION_STATUS = "Session.status";

    /**
     * Field paragraph - Report
     */
    public static final String FIELD_SESSION_PARAGRAPH = "paragraph";

    /**
     * Fully qualified field paragraph - Report
     */
    public static final String FQ_FIELD_SESSION_PARAGRAPH = "Session.paragraph";

    /**
     * Field sessionLogs - Session logs
     */
    public static final String FIELD_SESSION_SESSIONLOGS = "sessionLogs";

    /**
     * Fully qualified field sessionLogs - Session logs
     */
    public static final String FQ_FIELD_SESSION_SESSIONLOGS = "Session.sessionLogs";

    /**
     * Field files - Files associated to the session
     */
    public static final String FIELD_SESSION_FILES = "files";

    /**
     * Fully qualified field files - Files associated to the session
     */
    public static final String FQ_FIELD_SESSION_FILES = "Session.files";

    /**
     * Field sending - Send to member Enume and/or user
     */
    public static final String FIELD_SESSION_SENDING = "sending";

    /**
     * Fully qualified field sending - Send to member Enume and/or user
     */
    public static final String FQ_FIELD_SESSION_SENDING = "Session.sending";

    /**
     * Session fields live in the "Session" extension of the underlying wikitty, under the names in
     * the FIELD_SESSION constants.
     */
    public Date getSessionDate();

    public void setSessionDate(Date sessionDate);

    public int getNum();

    public void setNum(int num);

    /**
     * Status is stored as a plain int; nothing here limits which values are allowed.
     */
    public int getStatus();

    public void setStatus(int status);

    public String getParagraph();

    public void setParagraph(String paragraph);

    public String getSessionLogs();

    public void setSessionLogs(String sessionLogs);

    /**
     * Files and sending are set-valued fields, so adding the same string twice keeps a single
     * entry.
     */
    public Set<String> getFiles();

    public void setFiles(Set<String> files);

    /**
     * Adds each element one by one to what is already stored; the current contents are not
     * replaced.
     */
    public void addAllFiles(Set<String> files);

    public void addFiles(String file);

    public void removeFiles(String file);

    public void clearFiles();

    public Set<String> getSending();

    /**
     * Replaces the whole set, unlike addAllSending, which merges into the existing one.
     */
    public void setSending(Set<String> sending);

    public void addAllSending(Set<String> sending);

    /**
     * Each element is a string id; the parameter name suggests a user, but the type does not
     * enforce it.
     */
    public void addSending(String user);

    public void removeSending(String user);

    public void clearSending();

}
