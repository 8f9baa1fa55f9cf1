/*
 * Every call reads RomDetector again. device wraps the ROM name from getRomInfo, and the two
 * isVendor checks compare it with the first entry of one RomDetector key list, so an empty list
 * throws. vendorCodes and vendorNames are getters that pass RomDetector's arrays straight through.
 */
package app.device.rom.util

import app.device.probe.RomDetector

// The ROM vendor that StoreProvider picks a settings launcher by, read from app.device.probe.RomDetector: the four
// vendors with a launcher are the four of RomDetector's key lists that name a vendor (2nd, 7th, 17th, 18th).
// device().brand is the ROM name RomDetector found.
object AppFactory {
    class Device(val brand: String)

    val vendorCodes: Array<String> get() = RomDetector.seventhVendorKeys
    val vendorNames: Array<String> get() = RomDetector.seventeenthVendorKeys

    fun device(): Device = Device(RomDetector.getRomInfo().romName)

    fun isVendorFirst(): Boolean = RomDetector.secondVendorKeys[0] == device().brand

    fun isVendorFourth(): Boolean = RomDetector.eighteenthVendorKeys[0] == device().brand
}
