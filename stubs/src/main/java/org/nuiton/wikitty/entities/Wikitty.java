/*
 * Stand-in, written from this project's callers only: the field store of the wikitty storage
 * library, which no registry serves. It keeps values in memory and persists nothing. See
 * README.md.
 */
package org.nuiton.wikitty.entities;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.nuiton.wikitty.entities.WikittyExtension.FieldType;

/**
 * An object with an id and the fields of the extensions it carries. Fields are written only when
 * one of its extensions declares them; multi-valued fields hold sets.
 */
public class Wikitty implements Serializable {

    private static final long serialVersionUID = 1L;

    protected final String id = UUID.randomUUID().toString();

    protected final Map<String, WikittyExtension> extensions =
            new LinkedHashMap<String, WikittyExtension>();

    /** Values by "extension.field". */
    protected final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public String getId() {
        return id;
    }

    /**
     * @throws IllegalArgumentException when the extension it requires is not on this wikitty yet
     */
    public void addExtension(WikittyExtension ext) {
        if (ext.getRequires() != null && !hasExtension(ext.getRequires())) {
            throw new IllegalArgumentException("Extension " + ext.getName() + " requires "
                    + ext.getRequires() + ", which wikitty " + id + " does not have");
        }
        extensions.put(ext.getName(), ext);
    }

    public boolean hasExtension(String extName) {
        return extensions.containsKey(extName);
    }

    protected FieldType getFieldType(String ext, String field) {
        WikittyExtension extension = extensions.get(ext);
        FieldType type = extension == null ? null : extension.getFieldType(field);
        if (type == null) {
            throw new IllegalArgumentException("Wikitty " + id + " has no field " + ext + "." + field);
        }
        return type;
    }

    /**
     * @return the set held by a multi-valued field, created when missing
     */
    @SuppressWarnings("unchecked")
    protected Set<Object> getCollection(String ext, String field) {
        if (!getFieldType(ext, field).isCollection()) {
            throw new IllegalArgumentException("Field " + ext + "." + field + " is not multi-valued");
        }
        return (Set<Object>) values.computeIfAbsent(ext + "." + field, k -> new LinkedHashSet<Object>());
    }

    /**
     * Sets a field; a multi-valued field keeps a copy of the given collection.
     */
    public void setField(String ext, String field, Object value) {
        FieldType type = getFieldType(ext, field);
        if (type.isCollection() && value != null) {
            value = new LinkedHashSet<Object>((Collection<?>) value);
        }
        if (value == null || value instanceof Set && ((Set<?>) value).isEmpty()) {
            values.remove(ext + "." + field);
        } else {
            values.put(ext + "." + field, value);
        }
    }

    public void addToField(String ext, String field, Object value) {
        getCollection(ext, field).add(value);
    }

    public void removeFromField(String ext, String field, Object value) {
        Set<Object> set = getCollection(ext, field);
        set.remove(value);
        if (set.isEmpty()) {
            values.remove(ext + "." + field);
        }
    }

    public void clearField(String ext, String field) {
        getCollection(ext, field);
        values.remove(ext + "." + field);
    }

    /**
     * @return the stored value, null when unset
     */
    public Object getFieldAsObject(String ext, String field) {
        return values.get(ext + "." + field);
    }

    public String getFieldAsString(String ext, String field) {
        Object value = getFieldAsObject(ext, field);
        return value == null ? null : value.toString();
    }

    public Date getFieldAsDate(String ext, String field) {
        return (Date) getFieldAsObject(ext, field);
    }

    /**
     * @return the value, 0 when unset
     */
    public int getFieldAsInt(String ext, String field) {
        Object value = getFieldAsObject(ext, field);
        return value == null ? 0 : ((Number) value).intValue();
    }

    /**
     * @return the value, false when unset
     */
    public boolean getFieldAsBoolean(String ext, String field) {
        return Boolean.TRUE.equals(getFieldAsObject(ext, field));
    }

    /**
     * @return the id of the referenced wikitty, null when unset
     */
    public String getFieldAsWikitty(String ext, String field) {
        return (String) getFieldAsObject(ext, field);
    }

    /**
     * @return a copy of the set, empty when unset
     */
    public <E> Set<E> getFieldAsSet(String ext, String field, Class<E> elementClass) {
        Set<E> result = new LinkedHashSet<E>();
        Object value = getFieldAsObject(ext, field);
        if (value != null) {
            for (Object element : (Set<?>) value) {
                result.add(elementClass.cast(element));
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "Wikitty[" + id + "]" + extensions.keySet() + values;
    }
}
