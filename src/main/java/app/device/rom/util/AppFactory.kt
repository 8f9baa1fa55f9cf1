package app.device.rom.util

import app.device.probe.RomDetector

// The ROM checks StoreProvider picks its settings launcher by, written from that caller: the ROM name that
// RomDetector finds from the device's brand and manufacturer, and its vendor key lists (all hidden).
object AppFactory {
    class Device(val brand: String?)

    val vendorCodes: Array<String> get() = RomDetector.secondVendorKeys
    val vendorNames: Array<String> get() = RomDetector.seventhVendorKeys

    fun device(): Device = Device(RomDetector.getRomInfo().romName)

    fun isVendorFirst(): Boolean = RomDetector.seventeenthVendorKeys[0] == device().brand

    fun isVendorFourth(): Boolean = RomDetector.eighteenthVendorKeys[0] == device().brand
}
