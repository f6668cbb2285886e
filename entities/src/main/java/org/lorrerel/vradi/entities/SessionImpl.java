package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

/**
 * Entity Session: Session defined as a {@link #getSessionDate()}, a 
 * {@link #getStatus()}. Files associated to the session.
 */
public class SessionImpl extends SessionAbstract {
    
    private static final long serialVersionUID = -5731500444207417937L;

    /**
     * Empty constructor for Session.
     */
    public SessionImpl() {
        super();
    }

    /**
     * The entity reads and writes fields on this wikitty directly.
     */
    public SessionImpl(Wikitty wikitty){
        super(wikitty);
    }
    
    /**
     * Construct a BusinessEntity using a BusinessEntity other implementation
     *
     * @param businessEntityImpl Entity to use to create the new Wikitty
     */
    public SessionImpl(BusinessEntityImpl businessEntityImpl) {
        // The new entity shares businessEntityImpl's wikitty, so the two stay in sync.
        super(businessEntityImpl.getWikitty());
    }
}
