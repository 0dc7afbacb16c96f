/*
 * Reads a binary file of named float tables, renames them through RuleSet.keyAliases, builds a
 * RuleSet and hands it, with a per-record key, to each RuleRecord in slaves; the same list also
 * supplies tab titles as EditFrame items. The file is a 4-byte little-endian header length, a
 * UTF-8 JSON header mapping each table name to its dimension list, then little-endian float data
 * per table in sorted name order. Any failure leaves the result null and nothing is dispatched.
 */
package app.qr.ui

import com.example.qrcodegeneratorscanner.model.EditFrame
import app.crash.CrashShield
import download.FileReadCallback
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import kotlin.text.Charsets
import org.json.JSONObject
import rules.RuleFileCache
import rules.RuleRecord
import rules.RuleSet
import rules.RuleTable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * slaves must hold RuleRecord items for file loading and EditFrame items for tabs; a mismatched
 * element throws ClassCastException at the cast.
 */
class RuleFileLoader(slaves: ArrayList<*>) : TabLayoutMediator.TabConfigurationStrategy, FileReadCallback {
    val slaves: List<*> = slaves

    override fun loadRulesFromFile(file: File) {
        var tables: HashMap<String, RuleTable>? = null
        // If CrashShield ignores RuleFileCache, parsing is skipped and tables stays null.
        if (!CrashShield.isIgnored(RuleFileCache::class.java)) {
            try {
                try {
                    val fis = FileInputStream(file)
                    val size = fis.available()
                    val dis = DataInputStream(fis)
                    val data = ByteArray(size)
                    dis.readFully(data)
                    dis.close()

                    // Files shorter than 4 bytes, or whose header length runs past the end,
                    // produce no tables.
                    if (size >= 4) {
                        var offset = 4
                        val headerLen = ByteBuffer.wrap(data, 0, 4)
                        headerLen.order(ByteOrder.LITTLE_ENDIAN)
                        val headerSize = headerLen.int
                        if (size >= offset + headerSize) {
                            val json = JSONObject(String(data, offset, headerSize, Charsets.UTF_8))
                            // An empty header object makes names() return null, and the resulting
                            // exception is swallowed below, so nothing loads.
                            val names = json.names()
                            val nameList = arrayOfNulls<String>(names.length())
                            for (i in 0..nameList.size - 1) {
                                nameList[i] = names.getString(i)
                            }
                            // Sorting fixes the data order: table bytes follow the names in
                            // ascending order, not the JSON key order.
                            if (nameList.size > 1) {
                                Arrays.sort(nameList)
                            }
                            val parsed = HashMap<String, RuleTable>()
                            offset += headerSize
                            var complete = true
                            for (name in nameList) {
                                if (name == null) continue
                                val json2 = json.getJSONArray(name)
                                val dims = IntArray(json2.length())
                                var elemCount = 1
                                // An empty dimension list leaves elemCount at 1, so one float is
                                // read.
                                for (j in 0..dims.size - 1) {
                                    dims[j] = json2.getInt(j)
                                    elemCount *= dims[j]
                                }
                                // Each element is a 4-byte float; dims [2, 3] give 6 elements and
                                // 24 bytes, and with an 11-byte header the first table spans bytes
                                // 15 to 38.
                                val dataSize = elemCount * 4
                                // a table running past the end of the file invalidates the whole result
                                if (offset + dataSize > size) {
                                    complete = false
                                    break
                                }
                                val buf = ByteBuffer.wrap(data, offset, dataSize)
                                buf.order(ByteOrder.LITTLE_ENDIAN)
                                val table = RuleTable(dims)
                                buf.asFloatBuffer().get(table.data, 0, elemCount)
                                parsed[name] = table
                                offset += dataSize
                            }
                            if (complete) {
                                tables = parsed
                            }
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
            } catch (e: Throwable) {
                CrashShield.handleCrash(RuleFileCache::class.java, e)
            }
        }

        var remapped: HashMap<String, RuleTable>? = null
        if (tables != null) {
            remapped = HashMap()
            val aliasMap = RuleSet.keyAliases
            var aliases: Map<String, String>? = null
            if (!CrashShield.isIgnored(RuleSet::class.java)) {
                try {
                    aliases = aliasMap
                } catch (e: Throwable) {
                    CrashShield.handleCrash(RuleSet::class.java, e)
                }
            }
            // Names without an alias keep their key; if two names map to the same key, the one the
            // HashMap visits last wins.
            for (entry in tables.entries) {
                var newKey = entry.key
                if (aliases != null && aliases.containsKey(entry.key)) {
                    newKey = aliases[entry.key] ?: return
                }
                remapped[newKey] = entry.value
            }
        }

        var ruleSet: RuleSet? = null
        if (remapped != null) {
            // A RuleSet constructor failure is swallowed, leaving nothing to dispatch.
            try {
                ruleSet = RuleSet(remapped)
            } catch (e: Exception) {
                // ignore
            }
        }

        if (ruleSet != null) {
            for (slave in slaves as List<RuleRecord>) {
                // For a record named ocr with version 3 the key is ocr_3_rule.
                val key = slave.name + '_' + slave.version + "_rule"
                val ic = androidx.fragment.app.f_2(9, slave, ruleSet)
                androidx.work.s_2.o(slave.ruleUri, key, ic)
            }
        }
    }

    override fun onConfigureTab(holder: TabLayout.Tab, index: Int) {
        holder.setText((slaves[index] as EditFrame).tabText)
    }
}
