// Stands in for custom-qr-generator's colours builder scope (served by no registry; its other pieces
// were decompiled into app.shapes), under the name the code uses: a = the options builder.
package h5

import g5.b_2

class a(@JvmField val a: b_2)
