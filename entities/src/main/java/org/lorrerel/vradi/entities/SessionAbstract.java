/*
 * Backs the Session entity with fields stored on a Wikitty. Each getter reads through
 * SessionHelper. Each setter reads the old value, writes through SessionHelper, then reads the
 * field again and fires a property change under that field's name. The scalar fields (date, num,
 * status, paragraph, logs) replace their value, while files and sending are multi-valued sets with
 * add, remove and clear forms. The static extension list is built once at class load and is what
 * getStaticExtensions returns.
 */
package org.lorrerel.vradi.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.nuiton.wikitty.WikittyUtil;
import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Base Session entity: delegates storage to the helpers and fires property change events after each
 * change.
 */
public abstract class SessionAbstract extends BusinessEntityImpl implements Session {

    /**
     * Filled only by the static block below and made unmodifiable, so callers of
     * getStaticExtensions cannot change it.
     */
    static public final List<WikittyExtension> extensions;

    @Override
    public Date getSessionDate() {
        Date value = SessionHelper.getSessionDate(getWikitty());
        return value;
    }

    @Override
    public void setSessionDate(Date sessionDate) {
        Date oldValue = getSessionDate();
        SessionHelper.setSessionDate(getWikitty(), sessionDate);
        // The new value is read back after the write rather than taken from the argument, so
        // listeners get what the Wikitty now holds.
        getPropertyChangeSupport().firePropertyChange("sessionDate", oldValue, getSessionDate());
    }

    @Override
    public int getNum() {
        int value = SessionHelper.getNum(getWikitty());
        return value;
    }

    @Override
    public void setNum(int num) {
        int oldValue = getNum();
        SessionHelper.setNum(getWikitty(), num);
        // The int values are passed as read: changing num from 3 to 5 fires an event named num
        // with 3 and 5.
        getPropertyChangeSupport().firePropertyChange("num", oldValue, getNum());
    }

    @Override
    public int getStatus() {
        int value = SessionHelper.getStatus(getWikitty());
        return value;
    }

    @Override
    public void setStatus(int status) {
        int oldValue = getStatus();
        SessionHelper.setStatus(getWikitty(), status);
        getPropertyChangeSupport().firePropertyChange("status", oldValue, getStatus());
    }

    @Override
    public String getParagraph() {
        String value = SessionHelper.getParagraph(getWikitty());
        return value;
    }

    @Override
    public void setParagraph(String paragraph) {
        String oldValue = getParagraph();
        SessionHelper.setParagraph(getWikitty(), paragraph);
        getPropertyChangeSupport().firePropertyChange("paragraph", oldValue, getParagraph());
    }

    @Override
    public String getSessionLogs() {
        String value = SessionHelper.getSessionLogs(getWikitty());
        return value;
    }

    @Override
    public void setSessionLogs(String sessionLogs) {
        String oldValue = getSessionLogs();
        SessionHelper.setSessionLogs(getWikitty(), sessionLogs);
        getPropertyChangeSupport().firePropertyChange("sessionLogs", oldValue, getSessionLogs());
    }

    @Override
    public Set<String> getFiles() {
        Set<String> result = SessionHelper.getFiles(getWikitty());
        return result;
    }

    @Override
    public void setFiles(Set<String> files) {
        Set<String> oldValue = getFiles();
        SessionHelper.setFiles(getWikitty(), files);
        getPropertyChangeSupport().firePropertyChange("files", oldValue, getFiles());
    }

    @Override
    public void addAllFiles(Set<String> files) {
        // The old value is taken before the bulk add, so one event covers every element added
        // rather than one event per element.
        Set<String> oldValue = getFiles();
        SessionHelper.addAllFiles(getWikitty(), files);
        getPropertyChangeSupport().firePropertyChange("files", oldValue, getFiles());
    }

    @Override
    public void addFiles(String element) {
        SessionHelper.addFiles(getWikitty(), element);
        // Single-element changes pass null as the old value, so listeners learn only the set after
        // the change, not what it was before.
        getPropertyChangeSupport().firePropertyChange("files", null, getFiles());
    }

    @Override
    public void removeFiles(String element) {
        SessionHelper.removeFiles(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("files", null, getFiles());
    }

    @Override
    public void clearFiles() {
        SessionHelper.clearFiles(getWikitty());
        // After a clear the event still fires, carrying whatever getFiles now returns as the new
        // value.
        getPropertyChangeSupport().firePropertyChange("files", null, getFiles());
    }

    @Override
    public Set<String> getSending() {
        Set<String> result = SessionHelper.getSending(getWikitty());
        return result;
    }

    @Override
    public void setSending(Set<String> sending) {
        Set<String> oldValue = getSending();
        // sending is declared as a Wikitty field below, yet it is read and written here as a set
        // of String values.
        SessionHelper.setSending(getWikitty(), sending);
        getPropertyChangeSupport().firePropertyChange("sending", oldValue, getSending());
    }

    @Override
    public void addAllSending(Set<String> sending) {
        Set<String> oldValue = getSending();
        SessionHelper.addAllSending(getWikitty(), sending);
        getPropertyChangeSupport().firePropertyChange("sending", oldValue, getSending());
    }

    @Override
    public void addSending(String element) {
        SessionHelper.addSending(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("sending", null, getSending());
    }

    @Override
    public void removeSending(String element) {
        SessionHelper.removeSending(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("sending", null, getSending());
    }

    @Override
    public void clearSending() {
        SessionHelper.clearSending(getWikitty());
        getPropertyChangeSupport().firePropertyChange("sending", null, getSending());
    }

    public SessionAbstract() {
    }

    public SessionAbstract(Wikitty wikitty) {
        // Wraps the given Wikitty; the accessors then read and write that Wikitty's Session
        // fields.
        super(wikitty);
    }

    public SessionAbstract(BusinessEntityImpl businessEntityImpl) {
        // Builds this entity on the Wikitty that the given entity returns from getWikitty.
        super(businessEntityImpl.getWikitty());
    }

    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    // field definition
    static public final WikittyExtension extensionSession = new WikittyExtension(Session.EXT_SESSION, "1.0", null,
            WikittyUtil.buildFieldMapExtension(new String[]{"Date sessionDate unique=\"true\"",
            "int num unique=\"true\"",
            "int status unique=\"true\"",
            "String paragraph unique=\"true\"",
            "String sessionLogs unique=\"true\"",
            "String files[0-*] unique=\"true\"",
            "Wikitty sending[0-*] unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // Runs after extensionSession is set because static initialisers run in source order; the
        // definitions declare each scalar once and declare files and sending as [0-*] lists.
        exts.add(extensionSession);
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        // The text form is the backing Wikitty's, so it reflects every stored field at the time of
        // the call.
        return getWikitty().toString();
    }
}
