// Stand-in for Cloud Firestore, which is not served: only the members this app calls.
// Documents are kept in this process's memory, by collection path and document id.
package com.google.firebase.firestore

import java.security.SecureRandom

class FirebaseFirestore private constructor() {

    private val collections = mutableMapOf<String, MutableMap<String, Any>>()
    private val random = SecureRandom()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    /** Stores [data] under a new 20-character id in [collectionPath] and returns the id. */
    internal fun addDocument(collectionPath: String, data: Any): String = synchronized(collections) {
        val documents = collections.getOrPut(collectionPath) { mutableMapOf() }
        var id: String
        do {
            id = (1..ID_LENGTH).map { ID_CHARS[random.nextInt(ID_CHARS.length)] }.joinToString("")
        } while (id in documents)
        documents[id] = data
        id
    }

    companion object {
        private const val ID_LENGTH = 20
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
