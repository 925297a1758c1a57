/*
 * Calls c.m(), runs j.b() on that result, then returns its b.c().
 */
package app.camera.params

import tf.f_2

suspend fun f_2.currentParametersRoutine() =
    c.m().also {
        it.j.b()
    }.b.c()
