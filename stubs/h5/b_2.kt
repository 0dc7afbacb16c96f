// Stands in for custom-qr-generator's logo builder scope (served by no registry; its other pieces
// were decompiled into app.shapes), under the name the code uses: a = the options builder.
package h5

import g5.b_2

class b_2(@JvmField val a: b_2)
