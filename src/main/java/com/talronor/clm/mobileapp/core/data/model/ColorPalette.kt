package com.talronor.clm.mobileapp.core.data.model

/**
 * One colour of the branding palette: code names it, value holds the colour.
 */
interface ColorPalette {
    var code: String
    var type: String
    var typeName: String
    var value: String
}
