/*
 * Memberless Architecture.Router; any behaviour comes from the interface's default members.
 */
package com.talronor.clm.mobileapp.core

class DefaultRouter : Architecture.Router
