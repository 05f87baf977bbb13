package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;

/**
 * The trip fields inherited from BaseTripRequest plus one position sample and its time.
 */
public class FinishOrderRequest extends BaseTripRequest {

    @SerializedName("InputMap") private int mInputMap;
    /**
     * InputLon and InputLat are primitive doubles that default to 0.0. An unset position is
     * therefore sent as 0, 0 rather than left out.
     */
    @SerializedName("InputLon") private double mInputLon;
    @SerializedName("InputLat") private double mInputLat;
    @SerializedName("Height") private double mHeight;
    /**
     * GPSSpeed and Direction are floats and are always sent, as 0.0 when never set.
     */
    @SerializedName("GPSSpeed") private float mGPSSpeed;
    @SerializedName("Direction") private float mDirection;
    @SerializedName("Eff") private int mEff;
    /**
     * GpsTime is the only field here that can be null. Under Gson's default settings a null field
     * is left out of the JSON.
     */
    @SerializedName("GpsTime") private String mGpsTime;

    {
        // InputMap starts at 0 and Eff at 1. These values are sent unless setInputMap or setEff
        // changes them.
        mInputMap = 0;
        mEff = 1;
    }

    /**
    * Get the InputMap.
    * @return InputMap
    */
    public int getInputMap(){
        return this.mInputMap;
    }

    /**
    * Get the InputLon.
    * @return InputLon
    */
    public double getInputLon(){
        return this.mInputLon;
    }

    /**
    * Get the InputLat.
    * @return InputLat
    */
    public double getInputLat(){
        return this.mInputLat;
    }

    /**
    * Get the Height.
    * @return Height
    */
    public double getHeight(){
        return this.mHeight;
    }

    /**
    * Get the GPSSpeed.
    * @return GPSSpeed
    */
    public float getGPSSpeed(){
        return this.mGPSSpeed;
    }

    /**
    * Get the Direction.
    * @return Direction
    */
    public float getDirection(){
        return this.mDirection;
    }

    /**
    * Get the Eff.
    * @return Eff
    */
    public int getEff(){
        return this.mEff;
    }

    /**
    * Get the GpsTime.
    * @return GpsTime
    */
    public String getGpsTime(){
        return this.mGpsTime;
    }

     /**
    * Set the InputMap.
    * @param inputMap.
    */
    public void setInputMap(int inputMap){
        this.mInputMap = inputMap;
    }

    /**
    * Set the InputLon.
    * @param inputLon.
    */
    public void setInputLon(double inputLon){
        this.mInputLon = inputLon;
    }

    /**
    * Set the InputLat.
    * @param inputLat.
    */
    public void setInputLat(double inputLat){
        this.mInputLat = inputLat;
    }

    /**
    * Set the Height.
    * @param height.
    */
    public void setHeight(double height){
        this.mHeight = height;
    }

    /**
    * Set the GPSSpeed.
    * @param gPSSpeed.
    */
    public void setGPSSpeed(float gPSSpeed){
        this.mGPSSpeed = gPSSpeed;
    }

    /**
    * Set the Direction.
    * @param direction.
    */
    public void setDirection(float direction){
        this.mDirection = direction;
    }

    /**
    * Set the Eff.
    * @param eff.
    */
    public void setEff(int eff){
        this.mEff = eff;
    }

    /**
    * Set the GpsTime.
    * @param gpsTime.
    */
    public void setGpsTime(String gpsTime){
        this.mGpsTime = gpsTime;
    }

    @Override
    public String toString() {
        // Lists only the fields declared here. The inherited trip fields are not printed.
        return "FinishOrderRequest{" +
                "mInputMap=" + mInputMap +
                ", mInputLon=" + mInputLon +
                ", mInputLat=" + mInputLat +
                ", mHeight=" + mHeight +
                ", mGPSSpeed=" + mGPSSpeed +
                ", mDirection=" + mDirection +
                ", mEff=" + mEff +
                ", mGpsTime='" + mGpsTime + '\'' +
                '}';
    }
}
