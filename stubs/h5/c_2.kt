// Stands in for custom-qr-generator's options builder scope (served by no registry; its other pieces
// were decompiled into app.shapes), under the name the code uses: a = the options builder.
package h5

import g5.b_2

class c_2(@JvmField val a: b_2)
