package com.talronor.clm.mobileapp.core;

import android.content.Context;

/**
 * What has a context: for {@link Architecture.CustomView}, a view's own getContext() is it. In Java so that a view
 * class implements it with View.getContext() itself and Kotlin callers read it as the property context (a Kotlin
 * property with a default getter made every screen override getContext() with a call back to itself).
 */
public interface ContextHolder {

    Context getContext();
}
