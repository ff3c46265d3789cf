/*
 * Stores strings and string sets in a private preferences file named RxPrefs and exposes them both
 * directly and as RxJava streams. A BehaviorSubject seeded with the preferences object is pushed
 * again by the change listener after every write. As a result, getStringObservable emits the
 * current value on subscription and re-reads its key after any change, even a change to another
 * key. The Completable methods write only once subscribed, whereas putString and putSet write at
 * once.
 */
package com.talronor.clm.mobileapp.core.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class SharedPreferencesRepository : Architecture.SharedPreferencesRepository {

    val context: Context = BaseApplication.getAppContext()

    private val preferences: SharedPreferences =
        context.getSharedPreferences("RxPrefs", Context.MODE_PRIVATE)

    private val prefSubject: BehaviorSubject<SharedPreferences> =
        BehaviorSubject.createDefault(preferences)

    // Re-emits the preferences to subscribers whenever any value changes
    private val prefChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, _ ->
        prefSubject.onNext(sharedPreferences)
    }

    /**
     * Property initializers run in declaration order, so prefSubject and the listener exist before
     * registration; the listener is kept in a field because SharedPreferences holds only a weak
     * reference to it.
     */
    init {
        preferences.registerOnSharedPreferenceChangeListener(prefChangeListener)
    }

    /**
     * firstOrError takes the subject's current preferences at subscription time, and apply saves
     * to disk in the background, so completion does not mean the file write has finished.
     */
    override fun putStringCompletable(key: String, value: String): Completable {
        return editSharedPreferences(prefSubject.firstOrError()) { it.putString(key, value) }
    }

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun putSet(key: String, value: Set<String>) {
        preferences.edit().putStringSet(key, value).apply()
    }

    override fun getStringObservable(key: String, defaultValue: String): Observable<String> {
        return prefSubject.map { sharedPreferences ->
            sharedPreferences.getString(key, defaultValue) ?: defaultValue
        }
    }

    override fun getString(key: String, defaultValue: String): String {
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    override fun getSet(key: String, defaultValue: Set<String>): Set<String> {
        return preferences.getStringSet(key, defaultValue) ?: defaultValue
    }

    override fun clear(key: String): Completable {
        return clearSharedPreferences(prefSubject.firstOrError()) { it.remove(key) }
    }

    /**
     * The editor is created, filled by the batch and applied inside fromAction, so each
     * subscription performs its own separate edit.
     */
    private fun clearSharedPreferences(single: Single<SharedPreferences>, clearBatch: (SharedPreferences.Editor) -> Unit): Completable {
            return single.flatMapCompletable {
                Completable.fromAction {
                    val editor: SharedPreferences.Editor = it.edit()
                    clearBatch(editor)
                    editor.apply()
                }
            }
    }

    private fun editSharedPreferences(single: Single<SharedPreferences>, editBatch: (SharedPreferences.Editor) -> Unit): Completable {
            return single.flatMapCompletable {
                Completable.fromAction {
                    val editor: SharedPreferences.Editor = it.edit()
                    editBatch(editor)
                    editor.apply()
                }
            }
    }

}
