// Stand-in for a Cloud Firestore collection, which is not served: only the members this app calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String
) {
    /** Adds a document with a new id; the task completes once it is stored. */
    fun add(data: Any): Task<DocumentReference> =
        Tasks.forResult(DocumentReference(firestore.addDocument(path, data)))
}
