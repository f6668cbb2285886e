/*
 * Stand-in, written from this project's callers only: the base class of the entities of the
 * wikitty storage library, which no registry serves. See README.md.
 */
package org.nuiton.wikitty.entities;

import java.beans.PropertyChangeSupport;
import java.util.Collection;

/**
 * Entity backed by a wikitty; the subclass names the extensions that a new entity carries.
 */
public abstract class BusinessEntityImpl implements BusinessEntity {

    private static final long serialVersionUID = 1L;

    protected final Wikitty wikitty;

    protected transient PropertyChangeSupport propertyChangeSupport;

    /**
     * Makes a new wikitty carrying the extensions of {@link #getStaticExtensions()}, in their
     * order.
     */
    public BusinessEntityImpl() {
        wikitty = new Wikitty();
        for (WikittyExtension ext : getStaticExtensions()) {
            wikitty.addExtension(ext);
        }
    }

    /**
     * Wraps the given wikitty, which is shared, not copied.
     */
    public BusinessEntityImpl(Wikitty wikitty) {
        this.wikitty = wikitty;
    }

    public Wikitty getWikitty() {
        return wikitty;
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        if (propertyChangeSupport == null) {
            propertyChangeSupport = new PropertyChangeSupport(this);
        }
        return propertyChangeSupport;
    }

    /**
     * @return the extensions of this entity, dependencies first
     */
    public abstract Collection<WikittyExtension> getStaticExtensions();
}
