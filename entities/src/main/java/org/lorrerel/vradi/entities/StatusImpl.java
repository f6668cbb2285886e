package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

/**
 * Entity Status.
 */
public class StatusImpl extends StatusAbstract {
    
    private static final long serialVersionUID = -1906506448929222916L;

    /**
     * Empty constructor for Status.
     */
    public StatusImpl() {
        super();
    }

    /**
     * Fields are read from and written to this wikitty, not a copy.
     */
    public StatusImpl(Wikitty wikitty){
        super(wikitty);
    }
    
    /**
     * Construct a BusinessEntity using a BusinessEntity other implementation
     *
     * @param businessEntityImpl Entity to use to create the new Wikitty
     */
    public StatusImpl(BusinessEntityImpl businessEntityImpl) {
        // Both entities point at the same wikitty afterwards.
        super(businessEntityImpl.getWikitty());
    }
}
