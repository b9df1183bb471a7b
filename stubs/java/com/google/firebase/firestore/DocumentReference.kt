// Stand-in for a Cloud Firestore document reference, which is not served: only the members this app calls.
package com.google.firebase.firestore

class DocumentReference internal constructor(val id: String)
