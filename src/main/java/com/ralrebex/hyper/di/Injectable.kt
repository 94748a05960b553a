package com.ralrebex.hyper.di

/**
 * Marker interface
 */
interface Injectable
