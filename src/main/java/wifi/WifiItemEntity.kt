/*
 * Holds one Wi-Fi network's details as a Room table row that can also be written with Java
 * serialization. The constructor parameters wifiPassword, wifiName, wifiMac and type are plain
 * parameters, and init copies them into properties declared in the body. equals, hashCode and
 * toString all cover the same nine stored fields.
 */
package wifi

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class WifiItemEntity @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    wifiPassword: String = "",
    wifiName: String = "",
    wifiMac: String = "",
    /**
     * 网络服务ID
     */
    var networkId: Long = 0,
    /**
     * 信号强度
     */
    var strength: Int = 0,
    /**
     * internet是否已连接
     */
    var isConnected: Boolean = false,
    /**
     * 加密类型
     */
    var wifiType: String = "",
    type: Int = 1
) : Serializable {
    /**
     * wifi连接密码
     */
    var wifiPassword: String = ""

    /**
     * wifi名称
     */
    var wifiName: String = ""

    /**
     * wifi mac地址
     */
    var wifiMac: String = ""

    /**
     * The 0 here is always replaced by init with the constructor's type, so a default-built
     * instance has type 1.
     */
    var type: Int = 0

    /**
     * init runs after the body property initializers above it, so the constructor values replace
     * their "" and 0 defaults.
     */
    init {
        this.wifiPassword = wifiPassword
        this.wifiName = wifiName
        this.wifiMac = wifiMac
        this.type = type
    }

    /**
     * Every field counts, so the same network with a new strength reading or connection state is
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiItemEntity) return false

        if (id != other.id) return false
        if (wifiPassword != other.wifiPassword) return false
        if (wifiName != other.wifiName) return false
        if (wifiMac != other.wifiMac) return false
        if (networkId != other.networkId) return false
        if (strength != other.strength) return false
        if (isConnected != other.isConnected) return false
        if (wifiType != other.wifiType) return false
        return type == other.type
    }

    /**
     * Hashes the same fields equals compares, so equal objects get equal hashes. Int fields are
     * added as they are and the Boolean as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + wifiPassword.hashCode()
        result = 31 * result + wifiName.hashCode()
        result = 31 * result + wifiMac.hashCode()
        result = 31 * result + networkId.hashCode()
        result = 31 * result + strength
        result = 31 * result + (if (isConnected) 1 else 0)
        result = 31 * result + wifiType.hashCode()
        result = 31 * result + type
        return result
    }

    /**
     * The output includes the stored password as plain text.
     */
    override fun toString(): String {
        return "WifiItemEntity(id=$id, wifiPassword=$wifiPassword, wifiName=$wifiName, wifiMac=$wifiMac, networkId=$networkId, strength=$strength, isConnected=$isConnected, wifiType=$wifiType, type=$type)"
    }
}
