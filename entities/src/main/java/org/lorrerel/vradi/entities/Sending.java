package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Entity Sending: a sending of forms to a user or a group.
 */
public interface Sending extends BusinessEntity {

    /**
     * Extension name for Sending. Its extension declares no field under this name.
     */
    public static final String EXT_SENDING = "Sending";
}
