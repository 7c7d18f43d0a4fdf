package unnamed

typealias Preferences = androidx.datastore.preferences.core.Preferences
