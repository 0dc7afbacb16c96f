// Stands in for custom-qr-generator's shapes builder scope (served by no registry; its other pieces
// were decompiled into app.shapes), under the name the code uses: a = the options builder. The
// second argument (true at the one call) is not read.
package h5

import g5.b_2

class d_2(@JvmField val a: b_2, centralSymmetry: Boolean)
