/*
 * File categories returned by toAttachmentType, where UNKNOWN covers any other extension.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

enum class AttachmentType {
    IMAGE, PDF, EXCEL, UNKNOWN
}
