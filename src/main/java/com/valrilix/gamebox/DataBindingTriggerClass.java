package com.valrilix.gamebox;

/**
  * Empty placeholder class used by the data binding build.
  */
public class DataBindingTriggerClass{}
