/*
 * Holds the values of one JSON response, whose keys Gson maps onto the constructor properties
 * through the SerializedName annotations, and makes them Parcelable so an instance can be written
 * into an Android Parcel and rebuilt from it. writeToParcel writes every property in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order and passes them
 * positionally to the constructor. Strings go through writeString/readString directly, nullable
 * Int and Double values carry a presence flag, and the four non-nullable Doubles are written bare.
 * The two methods share no state, only this exact sequence of items, so any property added,
 * removed, reordered or made nullable has to be changed in both places.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cdhu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var and, apart from valorPrestacaoAtrasada, valorPrestacaoSuspensa,
 * valorPrestacaoSuspensaAtuali and valorRestante, nullable. Date and period values are kept as the
 * strings received, and nothing here parses or checks them.
 */
data class AcordoCdhuResponse(

        @SerializedName("data")
        var data: String?,
        @SerializedName("dataAte")
        var dataAte: String?,
        @SerializedName("dataDe")
        var dataDe: String?,
        @SerializedName("dataDoAcordo")
        var dataDoAcordo: String?,
        @SerializedName("dataPrestacaoFinal")
        var dataPrestacaoFinal: String?,
        @SerializedName("dataPrestacaoInicial")
        var dataPrestacaoInicial: String?,
        @SerializedName("dataVencimentoBoleto")
        var dataVencimentoBoleto: String?,
        @SerializedName("dataVencimentoPrestacao")
        var dataVencimentoPrestacao: String?,
        @SerializedName("debitoTotalAcordo")
        var debitoTotalAcordo: Double?,
        @SerializedName("mensagem")
        var mensagem: String?,
        @SerializedName("msgConfirma")
        var msgConfirma: String?,
        @SerializedName("novaParcela")
        var novaParcela: Double?,
        @SerializedName("novaPrestacaoLiquida")
        var novaPrestacaoLiquida: Double?,
        @SerializedName("novoPrazo")
        var novoPrazo: Int?,
        @SerializedName("numero")
        var numero: Int?,
        @SerializedName("numeroPrestacao")
        var numeroPrestacao: Int?,
        @SerializedName("parcelas")
        var parcelas: Double?,
        @SerializedName("periodoFinal")
        var periodoFinal: String?,
        @SerializedName("periodoInicial")
        var periodoInicial: String?,
        @SerializedName("prazoAcordo")
        var prazoAcordo: Int?,
        @SerializedName("prestacaoLiquidaAtual")
        var prestacaoLiquidaAtual: Double?,
        @SerializedName("qtdParcelas")
        var qtdParcelas: Int?,
        @SerializedName("qtdParcelasMaxima")
        var qtdParcelasMaxima: Int?,
        @SerializedName("qtdPrestacaoParcelaInicial")
        var qtdPrestacaoParcelaInicial: Int?,
        @SerializedName("qtdPrestacoesAtrasadas")
        var qtdPrestacoesAtrasadas: Int?,
        @SerializedName("status")
        var status: Int?,
        @SerializedName("valorCorrecaoMonetaria")
        var valorCorrecaoMonetaria: Double?,
        @SerializedName("valorJuros")
        var valorJuros: Double?,
        @SerializedName("valorMaximoAmortizacao")
        var valorMaximoAmortizacao: Double?,
        @SerializedName("valorMinimoAmortizacao")
        var valorMinimoAmortizacao: Double?,
        @SerializedName("valorParcelaInicial")
        var valorParcelaInicial: Double?,
        @SerializedName("valorParcelaMinima")
        var valorParcelaMinima: Double?,
        @SerializedName("valorPrestacaoAtrasada")
        var valorPrestacaoAtrasada: Double,
        @SerializedName("valorPrestacaoSuspensa")
        var valorPrestacaoSuspensa: Double,
        @SerializedName("valorPrestacaoSuspensaAtuali")
        var valorPrestacaoSuspensaAtuali: Double,
        @SerializedName("valorRestante")
        var valorRestante: Double,
        @SerializedName("valorTotal")
        var valorTotal: Double?,
        @SerializedName("valorTotalAcordo")
        var valorTotalAcordo: Double?
) : Parcelable {
    // Returning 0 reports that the parcelled contents include no special objects such as file
    // descriptors; every item written below is a string or a primitive.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number is preceded by an int flag: 1 if a value follows, 0 if null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so string properties need no
        // presence flag.
        parcel.writeString(data)
        parcel.writeString(dataAte)
        parcel.writeString(dataDe)
        parcel.writeString(dataDoAcordo)
        parcel.writeString(dataPrestacaoFinal)
        parcel.writeString(dataPrestacaoInicial)
        parcel.writeString(dataVencimentoBoleto)
        parcel.writeString(dataVencimentoPrestacao)
        // The !! is required even after the null check because Kotlin does not smart-cast a
        // mutable class property. For example, 1500.0 writes the int 1 followed by the double
        // 1500.0, while null writes only 0, so the next item read is mensagem.
        if (debitoTotalAcordo != null) {
            parcel.writeInt(1)
            parcel.writeDouble(debitoTotalAcordo!!)
        } else {
            parcel.writeInt(0)
        }
        // mensagem and msgConfirma sit between the two money fields debitoTotalAcordo and
        // novaParcela, so the reader must call readString twice at this same point.
        parcel.writeString(mensagem)
        parcel.writeString(msgConfirma)
        if (novaParcela != null) {
            parcel.writeInt(1)
            parcel.writeDouble(novaParcela!!)
        } else {
            parcel.writeInt(0)
        }
        if (novaPrestacaoLiquida != null) {
            parcel.writeInt(1)
            parcel.writeDouble(novaPrestacaoLiquida!!)
        } else {
            parcel.writeInt(0)
        }
        // novoPrazo is an Int, so its value goes out through writeInt, and the matching slot in
        // createFromParcel must use readInt; reading it as a double would consume the wrong number
        // of bytes and shift every later field.
        if (novoPrazo != null) {
            parcel.writeInt(1)
            parcel.writeInt(novoPrazo!!)
        } else {
            parcel.writeInt(0)
        }
        if (numero != null) {
            parcel.writeInt(1)
            parcel.writeInt(numero!!)
        } else {
            parcel.writeInt(0)
        }
        if (numeroPrestacao != null) {
            parcel.writeInt(1)
            parcel.writeInt(numeroPrestacao!!)
        } else {
            parcel.writeInt(0)
        }
        if (parcelas != null) {
            parcel.writeInt(1)
            parcel.writeDouble(parcelas!!)
        } else {
            parcel.writeInt(0)
        }
        // periodoFinal and periodoInicial interrupt the run of numeric fields, and the reader
        // mirrors that with two readString calls between parcelas and prazoAcordo.
        parcel.writeString(periodoFinal)
        parcel.writeString(periodoInicial)
        if (prazoAcordo != null) {
            parcel.writeInt(1)
            parcel.writeInt(prazoAcordo!!)
        } else {
            parcel.writeInt(0)
        }
        if (prestacaoLiquidaAtual != null) {
            parcel.writeInt(1)
            parcel.writeDouble(prestacaoLiquidaAtual!!)
        } else {
            parcel.writeInt(0)
        }
        if (qtdParcelas != null) {
            parcel.writeInt(1)
            parcel.writeInt(qtdParcelas!!)
        } else {
            parcel.writeInt(0)
        }
        if (qtdParcelasMaxima != null) {
            parcel.writeInt(1)
            parcel.writeInt(qtdParcelasMaxima!!)
        } else {
            parcel.writeInt(0)
        }
        if (qtdPrestacaoParcelaInicial != null) {
            parcel.writeInt(1)
            parcel.writeInt(qtdPrestacaoParcelaInicial!!)
        } else {
            parcel.writeInt(0)
        }
        if (qtdPrestacoesAtrasadas != null) {
            parcel.writeInt(1)
            parcel.writeInt(qtdPrestacoesAtrasadas!!)
        } else {
            parcel.writeInt(0)
        }
        // status follows the same flag-then-value pattern as the other nullable Ints, so a null
        // status comes back as null and not as 0.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }
        if (valorCorrecaoMonetaria != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valorCorrecaoMonetaria!!)
        } else {
            parcel.writeInt(0)
        }
        if (valorJuros != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valorJuros!!)
        } else {
            parcel.writeInt(0)
        }
        if (valorMaximoAmortizacao != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valorMaximoAmortizacao!!)
        } else {
            parcel.writeInt(0)
        }
        if (valorMinimoAmortizacao != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valorMinimoAmortizacao!!)
        } else {
            parcel.writeInt(0)
        }
        if (valorParcelaInicial != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valorParcelaInicial!!)
        } else {
            parcel.writeInt(0)
        }
        if (valorParcelaMinima != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valorParcelaMinima!!)
        } else {
            parcel.writeInt(0)
        }
        // These four properties are non-nullable, so they are written with no flag, and
        // createFromParcel reads them with four plain readDouble calls at the matching position.
        parcel.writeDouble(valorPrestacaoAtrasada)
        parcel.writeDouble(valorPrestacaoSuspensa)
        parcel.writeDouble(valorPrestacaoSuspensaAtuali)
        parcel.writeDouble(valorRestante)
        // valorTotal and valorTotalAcordo go back to the flagged form and are the last items
        // written, so the parcel ends with them.
        if (valorTotal != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valorTotal!!)
        } else {
            parcel.writeInt(0)
        }
        if (valorTotalAcordo != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valorTotalAcordo!!)
        } else {
            parcel.writeInt(0)
        }

    }

    // Naming the companion object CREATOR gives the class the static CREATOR field that Android's
    // Parcel looks up when it needs to rebuild an AcordoCdhuResponse.
    companion object CREATOR : Parcelable.Creator<AcordoCdhuResponse> {
        /**
         * Reads must happen in exactly the order writeToParcel wrote them, since a Parcel has no
         * field names, only a position that each read advances.
         */
        override fun createFromParcel(parcel: Parcel): AcordoCdhuResponse {
            // Arguments are positional and Kotlin evaluates them left to right, so each one's
            // reads consume the parcel in constructor order. For example, a debitoTotalAcordo slot
            // holding 0 makes the if yield null, and the next readString then picks up mensagem.
            return AcordoCdhuResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // This read runs only when the flag read just before it is nonzero, which
                        // matches the 1 written in front of a present value.
                        parcel.readDouble()
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        // novoPrazo, numero and numeroPrestacao were written with writeInt, so
                        // these three slots read an Int after the flag.
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        // The parcelas value is a Double even though the name sounds like a count,
                        // because the property is declared Double? and was written with
                        // writeDouble.
                        parcel.readDouble()
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // prazoAcordo comes right after the two period strings, which matches its
                        // place in writeToParcel.
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        // This is the status slot, the last nullable Int. Every later flagged
                        // value is a Double.
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        // valorParcelaMinima is the last flagged value before the four bare
                        // doubles that follow.
                        parcel.readDouble()
                    } else {
                        null
                    },
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() != 0) {
                        // valorTotal and valorTotalAcordo are read with a flag again, right after
                        // the four unflagged doubles for valorPrestacaoAtrasada through
                        // valorRestante.
                        parcel.readDouble()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    }
            )
        }

        /**
         * Parcel calls newArray when it reads an array of this type. It returns an array of the
         * requested size whose slots are all null and are filled in afterwards.
         */
        override fun newArray(size: Int): Array<AcordoCdhuResponse?> {
            return arrayOfNulls(size)
        }
    }
}
