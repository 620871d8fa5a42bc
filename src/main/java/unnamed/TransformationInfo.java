/*
 * Value object holding a crop rectangle, two rotations, a sensor-to-buffer matrix and two flags.
 * equals and hashCode cover all six fields, so instances built from equal parts compare and hash
 * alike.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class TransformationInfo
{

    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean hasCameraTransform, Matrix sensorToBufferTransform, boolean mirroring)
    {
        // Keeps the Rect and Matrix references it is given, so changing those objects later
        // changes the results of equals and hashCode.
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.hasCameraTransform = hasCameraTransform;
        this.sensorToBufferTransform = sensorToBufferTransform;
        isMirroring = mirroring;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (o instanceof TransformationInfo)
        {
            TransformationInfo other = (TransformationInfo)o;
            // Rect and Matrix are compared by value through their own equals; a null cropRect or
            // matrix here throws NullPointerException.
            return cropRect.equals(other.cropRect)
                    && rotationDegrees == other.rotationDegrees
                    && targetRotation == other.targetRotation
                    && hasCameraTransform == other.hasCameraTransform
                    && sensorToBufferTransform.equals(other.sensorToBufferTransform)
                    && isMirroring == other.isMirroring;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Starts from the crop rectangle's hash XOR a constant, then folds in each later field by
        // multiplying the running hash by 1000003 and XORing in the field's hash, in the same
        // field order as equals.
        Rect rect = cropRect;
        int h1 = rect.hashCode();
        int h2 = h1 ^ 0xf4243;
        int previousHash = rotationDegrees;
        h2 = h2 * 1000003 ^ previousHash;
        previousHash = targetRotation;
        h2 = h2 * 1000003 ^ previousHash;
        boolean cameraTransform = hasCameraTransform;
        // Each boolean adds one of two fixed constants, so true and false hash differently.
        char c = cameraTransform ? '\u04CF' : '\u04D5';
        h2 = h2 * 1000003 ^ c;
        Matrix sensorToBufferTransform = this.sensorToBufferTransform;
        int h3 = sensorToBufferTransform.hashCode();
        h2 = h2 * 1000003 ^ h3;
        boolean mirroring = isMirroring;
        char c1 = mirroring ? '\u04CF' : '\u04D5';
        h2 = h2 * 1000003 ^ c1;
        return h2;
    }

    @Override
    public final String toString()
    {
// Fields are labelled with getter-style names, but the values printed are the raw fields.
return new StringBuilder().append("TransformationInfo{getCropRect=").append(cropRect).append(", getRotationDegrees=").append(rotationDegrees).append(", getTargetRotation=").append(targetRotation).append(", hasCameraTransform=").append(hasCameraTransform).append(", getSensorToBufferTransform=").append(sensorToBufferTransform).append(", isMirroring=").append(isMirroring).append("}").toString();
    }

    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;
    public final boolean hasCameraTransform;
    public final Matrix sensorToBufferTransform;
    public final boolean isMirroring;
}
