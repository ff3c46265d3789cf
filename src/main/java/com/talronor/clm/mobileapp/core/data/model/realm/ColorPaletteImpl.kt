/*
 * Realm implementation of ColorPalette keyed by code, with every field defaulting to "1", so two
 * instances created without arguments share one primary key.
 */
package com.talronor.clm.mobileapp.core.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ColorPaletteImpl(
  @PrimaryKey
  override var code: String  = "1",
  override var type: String = "1",
  override var typeName: String  = "1",
  override var value: String  = "1"
): ColorPalette, RealmObject()
