/*
 * Room stores a Profile and the Dao reads it back by id. It also travels as a Parcelable, whose
 * reader must follow writeToParcel field for field. formattedAddress feeds hashCode, toString and
 * the VPN session name that VpnService sets.
 */
package com.github.shadowsocks.database

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/**
 * One server of the server list (read from its JSON by field name) and a row of the Profile table.
 * Two profiles are equal when they name the same host and port. Sorting puts the higher weight first.
 */
@Entity
class Profile() : Parcelable, Comparable<Profile> {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var name: String? = ""
    var host = ""
    var remotePort = 8388
    var password = ""
    var method = "aes-256-cfb"
    var route = "all"
    var remoteDns = "dns.google"
    var proxyApps = false
    var bypass = false
    var udpdns = false
    var ipv6 = false
    var metered = false
    /**
     * Newline-separated package names that VpnService includes, or excludes when bypass is set,
     * but only when proxyApps is true.
     */
    var individual = ""
    var tx = 0L
    var rx = 0L
    var userOrder = 0L
    var plugin: String? = null
    var udpFallback: Long? = null
    var subscription = 0
    var mode = ""
    var isoCode = ""
    var limitRate = 0L
    var disconnectTime = 0L
    var groupId = ""
    var isAuto = false
    var isVip = false
    var weight = 0
    var ssUrl = ""
    var score = 0L
    var gip = ""
    var city = ""
    var isp = ""

    val formattedAddress get() = (if (host.contains(":")) "[%s]:%d" else "%s:%d").format(host, remotePort)

    /**
     * The arguments are swapped, so weight 5 sorts before weight 2. Equal weights compare as 0
     * even when equals is false.
     */
    override fun compareTo(other: Profile) = other.weight.compareTo(weight)
    override fun equals(other: Any?) = other is Profile && other.host == host && other.remotePort == remotePort
    /**
     * Agrees with equals, since formattedAddress depends only on host and port.
     */
    override fun hashCode() = formattedAddress.hashCode()
    override fun toString() = "$name ($formattedAddress, $isoCode)"

    private constructor(p: Parcel) : this() {
        // Must read in exactly writeToParcel's order and types; each !! read throws if a null
        // arrives for a non-null field.
        id = p.readLong(); name = p.readString(); host = p.readString()!!; remotePort = p.readInt()
        password = p.readString()!!; method = p.readString()!!; route = p.readString()!!; remoteDns = p.readString()!!
        proxyApps = p.readInt() != 0; bypass = p.readInt() != 0; udpdns = p.readInt() != 0; ipv6 = p.readInt() != 0
        metered = p.readInt() != 0; individual = p.readString()!!; tx = p.readLong(); rx = p.readLong()
        // readValue with a null class loader restores the boxed Long, or the null, that writeValue
        // wrote.
        userOrder = p.readLong(); plugin = p.readString(); udpFallback = p.readValue(null) as Long?
        subscription = p.readInt(); mode = p.readString()!!; isoCode = p.readString()!!; limitRate = p.readLong()
        disconnectTime = p.readLong(); groupId = p.readString()!!; isAuto = p.readInt() != 0; isVip = p.readInt() != 0
        weight = p.readInt(); ssUrl = p.readString()!!; score = p.readLong(); gip = p.readString()!!
        city = p.readString()!!; isp = p.readString()!!
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        p.writeLong(id); p.writeString(name); p.writeString(host); p.writeInt(remotePort)
        p.writeString(password); p.writeString(method); p.writeString(route); p.writeString(remoteDns)
        p.writeInt(if (proxyApps) 1 else 0); p.writeInt(if (bypass) 1 else 0); p.writeInt(if (udpdns) 1 else 0)
        p.writeInt(if (ipv6) 1 else 0); p.writeInt(if (metered) 1 else 0); p.writeString(individual)
        p.writeLong(tx); p.writeLong(rx); p.writeLong(userOrder); p.writeString(plugin); p.writeValue(udpFallback)
        p.writeInt(subscription); p.writeString(mode); p.writeString(isoCode); p.writeLong(limitRate)
        p.writeLong(disconnectTime); p.writeString(groupId); p.writeInt(if (isAuto) 1 else 0)
        p.writeInt(if (isVip) 1 else 0); p.writeInt(weight); p.writeString(ssUrl); p.writeLong(score)
        p.writeString(gip); p.writeString(city); p.writeString(isp)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(source: Parcel) = Profile(source)
            override fun newArray(size: Int) = arrayOfNulls<Profile>(size)
        }
    }

    @androidx.room.Dao
    interface Dao {
        /** An id of 0 adds a row; a stored id replaces that row. Returns the row id. */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(profile: Profile): Long

        /**
         * Null when no row has the id.
         */
        @Query("SELECT * FROM `Profile` WHERE `id` = :id")
        operator fun get(id: Long): Profile?
    }
}
