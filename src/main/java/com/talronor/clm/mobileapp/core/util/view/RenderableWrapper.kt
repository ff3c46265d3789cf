package com.talronor.clm.mobileapp.core.util.view

import com.talronor.clm.mobileapp.core.Architecture

/**
 * Hands everything on to the wrapped renderable, so a screen overrides only what it adds
 * (e.g. its clicks).
 */
open class RenderableWrapper(renderable: Architecture.CLMListView.Renderable) :
    Architecture.CLMListView.Renderable by renderable
