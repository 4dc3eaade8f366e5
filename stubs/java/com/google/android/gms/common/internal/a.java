package com.google.android.gms.common.internal;

/** Stand-in for Play services' BaseGmsClient: the service interface it is bound to. */
public abstract class a {
    private Object service;

    public Object getService() {
        return service;
    }

    public void setService(Object service) {
        this.service = service;
    }

    /** getService under its short name. */
    public Object h() {
        return service;
    }
}
