/*
 * Holds one page of wallet transaction history using JSON field names mapped by Moshi, and moves
 * it into and out of an Android Parcel. Parcel values are read by position, not by name. The outer
 * writer stores three paging integers, then a count, then each Transaction's fields inline.
 * CREATOR reads the same sequence back and hands each entry to Transaction.CREATOR, so each writer
 * and its reader must change together.
 */
package com.evbevo.minor.tcc.mvvm.service.models.wallet

import android.os.Parcel
import android.os.Parcelable
import adapter.BaseModel
import com.squareup.moshi.Json

data class WalletTransactionHistory(
    @Json(name = "pageNo") var pageNo: Int = 0,
    @Json(name = "pageSize") var pageSize: Int = 0,
    @Json(name = "totalPage") var totalPage: Int = 0,
    @Json(name = "transactions") var transactions: List<Transaction> = listOf()
): BaseModel(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pageNo)
        out.writeInt(pageSize)
        out.writeInt(totalPage)
        // The count is written even when it is zero so the reader knows how many records follow.
        // For example, two transactions give the count 2 and then two seven-value records.
        out.writeInt(transactions.size)
        if (transactions.isNotEmpty()) {
            for (t in transactions) {
                t.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletTransactionHistory> {
            override fun createFromParcel(inParcel: Parcel): WalletTransactionHistory {
                val pageNo = inParcel.readInt()
                val pageSize = inParcel.readInt()
                val totalPage = inParcel.readInt()
                val transactionSize = inParcel.readInt()
                val transactions: MutableList<Transaction> = ArrayList(transactionSize)

                // A count of zero skips the loop and yields an empty list.
                for (i in 0 until transactionSize)
                    // Each call consumes exactly the seven values one Transaction wrote, which
                    // leaves the Parcel positioned at the next entry.
                    transactions.add(Transaction.CREATOR.createFromParcel(inParcel))

                return WalletTransactionHistory(
                    pageNo, pageSize, totalPage, transactions
                )
            }

            override fun newArray(size: Int): Array<WalletTransactionHistory?> = arrayOfNulls(size)
        }
    }

    data class Transaction(
        @Json(name = "creditAmount") var creditAmount: Int = 0,
        @Json(name = "creditCode") var creditCode: String = "",
        @Json(name = "creditUnitName") var creditUnitName: String = "",
        @Json(name = "transactionDate") var transactionDate: String = "",
        @Json(name = "transactionName") var transactionName: String = "",
        @Json(name = "transactionTime") var transactionTime: String = "",
        @Json(name = "transactionType") var transactionType: String = ""
    ): BaseModel(), Parcelable {
        override fun describeContents(): Int  = 0

        /**
         * Fields are written as one int and then six strings, in the order the constructor in
         * createFromParcel reads them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(creditAmount)
            out.writeString(creditCode)
            out.writeString(creditUnitName)
            out.writeString(transactionDate)
            out.writeString(transactionName)
            out.writeString(transactionTime)
            out.writeString(transactionType)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Transaction> {
                // A null from readString becomes an empty string, which matches the field
                // defaults.
                override fun createFromParcel(inParcel: Parcel) = Transaction(
                    inParcel.readInt(),
                    inParcel.readString() ?: "",
                    inParcel.readString() ?: "",
                    inParcel.readString() ?: "",
                    inParcel.readString() ?: "",
                    inParcel.readString() ?: "",
                    inParcel.readString() ?: ""
                )

                override fun newArray(size: Int) = arrayOfNulls<Transaction>(size)
            }
        }
    }
}
