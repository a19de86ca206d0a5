/*
 * Single no-argument callback through which a fragment reports an interaction to its listener.
 */
package com.telbevo.fragmentstepperproject

interface OnFragmentInteractionListener {
    fun onFragmentInteraction()
}
