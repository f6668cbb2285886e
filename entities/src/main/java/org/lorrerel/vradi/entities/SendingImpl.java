package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

/**
 * Entity Sending: Sending associated to each {@link Alert}.
 */
public class SendingImpl extends SendingAbstract {
    
    private static final long serialVersionUID = 2311493674632968408L;

    /**
     * Empty constructor for Sending.
     */
    public SendingImpl() {
        super();
    }

    /**
     * Wraps an existing wikitty as a Sending; the entity reads and writes that wikitty's fields
     * rather than a copy made here.
     */
    public SendingImpl(Wikitty wikitty){
        super(wikitty);
    }
    
    /**
     * Construct a BusinessEntity using a BusinessEntity other implementation
     *
     * @param businessEntityImpl Entity to use to create the new Wikitty
     */
    public SendingImpl(BusinessEntityImpl businessEntityImpl) {
        // Shares the other entity's wikitty, so changes through either object land in the same
        // fields.
        super(businessEntityImpl.getWikitty());
    }
}
